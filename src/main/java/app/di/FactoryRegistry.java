/*
 * Holds a registry's instance factories in a map keyed by a string index and checks for a second
 * factory under a key already in use. registerFactory builds the key from a factory's bean
 * definition and passes it to putFactory, which does the duplicate check and the store. Each
 * instance gets a generated id when it is built, and equality and hashing use only that id, so two
 * registries with the same contents are still unequal. The singleton, key and child collections
 * start empty and are only reachable through their public fields.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.unit.DpKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

/**
 * Keeps instance factories by mapping key (Koin's Module). The testing-options screen's
 * composables the shrinker had merged in here are in TestingOptionsScreen.java.
 */
public final class FactoryRegistry {
    /**
     * Only the boolean constructor assigns this, always to false, and nothing here changes it.
     */
    public final boolean isReady;
    private final String id;
    public HashSet<SingleInstanceFactory<?>> singletons;
    public final HashMap<String, InstanceFactory<?>> factories;
    public final HashSet<Qualifier> keys;
    public final List<FactoryRegistry> children;

    /**
     * Delegates through the no-argument constructor, so it ends up the same as
     * FactoryRegistry(false) and ignores the byte.
     */
    private FactoryRegistry(byte b) {
        this();
    }

    /**
     * The boolean argument is not read; each instance gets a fresh id from KoinPlatformTools and
     * new empty collections.
     */
    public FactoryRegistry(boolean z) {
        this.isReady = false;
        KoinPlatformTools componentLocator1 = KoinPlatformTools.INSTANCE;
        this.id = KoinPlatformTools.INSTANCE.generateId();
        this.singletons = new HashSet<>();
        this.factories = new HashMap<>();
        this.keys = new HashSet<>();
        this.children = new ArrayList();
    }

    private FactoryRegistry() {
        this(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, which also guarantees the cast on the next line
        // succeeds.
        if (obj == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(obj.getClass()))) {
            return false;
        }
        // Only the generated ids are compared; factories and keys play no part.
        return Intrinsics.areEqual((Object) this.id, (Object) ((FactoryRegistry) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    /**
     * The key combines primary type, qualifier and scope qualifier, so one type under two
     * qualifiers gets two entries; passing false routes a repeated triple to overrideError.
     */
    public final void registerFactory(InstanceFactory<?> instanceFactory) {
        Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
        BeanDefinition definition1 = instanceFactory.getBeanDefinition();
        putFactory(BeanDefinitionKt.indexKey(definition1.getPrimaryType(), definition1.getQualifier(), definition1.getScopeQualifier()), instanceFactory, false);
    }

    public final void putFactory(String mapping, InstanceFactory<?> factory, boolean z) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // With z true an existing entry is replaced without a report; with z false an existing key
        // is first reported through ModuleKt.overrideError.
        if (!z && this.factories.containsKey(mapping)) {
            ModuleKt.overrideError(factory, mapping);
        }
        // Runs whenever overrideError returns, so the newest factory takes the slot.
        this.factories.put(mapping, factory);
    }
}
