/*
 * Mutable holder of five public string fields, all null by default. An instance can be built
 * empty, as a field-by-field copy of another instance, or from source, tenantId and language.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PasswordFieldModel {
    public String source = null;
    public String tenantId = null;
    public String language = null;
    public String brandKey = null;
    public String baseTenantId = null;

    /**
     * Copies references field by field; passing null throws a NullPointerException at the first
     * field read.
     */
    public PasswordFieldModel(PasswordFieldModel that) {
        this.source = that.source;
        this.tenantId = that.tenantId;
        this.language = that.language;
        this.brandKey = that.brandKey;
        this.baseTenantId = that.baseTenantId;
    }

    /**
     * Leaves all five fields null.
     */
    public PasswordFieldModel() {
    }

    /**
     * brandKey and baseTenantId stay null with this constructor.
     */
    public PasswordFieldModel(String source, String tenantId, String language) {
        this.source = source;
        this.tenantId = tenantId;
        this.language = language;
    }
}
