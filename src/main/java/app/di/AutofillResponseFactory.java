/*
 * Builds the autofill FillResponse for a request from the stored entries. buildResponse parses the
 * AssistStructure through the parser holder to find the username and password fields and a package
 * name, and forms an AutofillPlan from them. It then picks one of four builders. A CLOSED store
 * gets an authentication response, and a request with nothing usable gets a single "no match"
 * dataset. Otherwise it builds inline suggestions on API 30+ when the keyboard sent a request, or
 * plain RemoteViews datasets. EntryListFilter and AuthEntryFilter decide the no-match case and
 * fill a shared Ref holder with the entries that the dataset builders read.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.ucf.key.ui.autofill.AuthActivity;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.inject.Provider;

public final class AutofillResponseFactory {

    // Counters that select the branches taken below.
    private static int stateA = 0;
    private static int stateB = 1;
    // Value subtracted from every character in decodeChars.
    private static int decodeKey = 0;

    static {
        // Runs when the class loads, before any decodeChars call, so every decode subtracts 157
        // rather than 0.
        initDecodeKey();
        int step = stateA + 109;
        stateB = step % 128;
    }

    /**
     * Produces the RemoteViews and inline presentations for every dataset and for the
     * authentication prompt.
     */
    private final AutofillViewBuilder viewBuilder;
    /**
     * Supplies the icon for each entry's inline suggestion.
     */
    private final NotificationIconFactory iconFactory;
    /**
     * Wraps the node parser that finds the username and password fields in the structure.
     */
    private final NodeParserHolder parserHolder;
    /**
     * Read by AuthEntryFilter through the static getEmailNormalizer accessor, since the field is
     * private.
     */
    private final EmailNormalizer emailNormalizer;
    /**
     * Used for string and drawable resources and as the owner of the authentication PendingIntent.
     */
    private final Context context;

    public AutofillResponseFactory(
            AutofillViewBuilder autofillViewBuilder,
            NotificationIconFactory notificationIconFactory,
            NodeParserHolder nodeParserHolder,
            EmailNormalizer emailNormalizer,
            Context context
    ) {
        Intrinsics.checkNotNullParameter(autofillViewBuilder, "remoteViewBuilder");
        Intrinsics.checkNotNullParameter(notificationIconFactory, "entryIconBuilder");
        Intrinsics.checkNotNullParameter(nodeParserHolder, "autofillHeuristics");
        Intrinsics.checkNotNullParameter(emailNormalizer, "domainHeuristics");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewBuilder = autofillViewBuilder;
        this.iconFactory = notificationIconFactory;
        this.parserHolder = nodeParserHolder;
        this.emailNormalizer = emailNormalizer;
        this.context = context;
    }

    /**
     * Static accessor that lets AuthEntryFilter reach the private normalizer; the counter updates
     * do not affect the returned value.
     */
    public static final EmailNormalizer getEmailNormalizer(AutofillResponseFactory factory) {
        int step = stateA + 57;
        stateB = step % 128;
        EmailNormalizer normalizer = factory.emailNormalizer;
        int next = stateB + 1;
        stateA = next % 128;
        return normalizer;
    }

    /**
     * Returns null when no field plan can be formed or the storage status is INVALID, so callers
     * must handle a null response.
     */
    public final FillResponse buildResponse(
            List<AutofillEntry> entries,
            AssistStructure structure,
            ConnectionState3 storageStatus,
            InlineSuggestionsRequest inlineRequest
    ) {
        int step = stateA + 5;
        stateB = step % 128;
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(storageStatus, "storageStatus");
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 11, android.os.Process.getGidForName("") + 261, true,
                23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new char[23]).intern();
        NodeParserHolder holder = this.parserHolder;
        Intrinsics.checkNotNullParameter(structure, "structure");
        // parse must run first, because the find calls and packageName below read the state it
        // leaves in the parser.
        holder.nodeParser.parse(structure);
        NodeParser.FieldIds usernameField = holder.nodeParser.findUsernameField();
        NodeParser.FieldIds passwordField = holder.nodeParser.findPasswordField();
        boolean structPkg = false;
        // An empty parsed package name always falls back to the package of the structure's
        // activity component.
        if (((CharSequence) holder.nodeParser.packageName()).length() > 0) {
            int pkgStep = stateA + 25;
            stateB = pkgStep % 128;
            structPkg = pkgStep % 2 != 0;
        }
        String activityId;
        if (!structPkg) {
            activityId = structure.getActivityComponent().getPackageName();
            Intrinsics.checkNotNullExpressionValue(activityId, "{\n                struct\u2026packageName\n            }");
        } else {
            activityId = holder.nodeParser.packageName();
        }

        AutofillPlan plan;
        // When AuxPairValidator accepts the field pair, the request gets NoPlan. Otherwise the
        // request gets an IdentifiedPlan in which either id may be null if that field was not
        // found.
        if (!((Boolean) ((Function2) AuxPairValidator.INSTANCE).invoke(usernameField, passwordField)).booleanValue()) {
            AutofillId usernameId;
            if (usernameField != null) {
                usernameId = usernameField.autofillId;
                int idStep = stateA + 69;
                stateB = idStep % 128;
            } else {
                usernameId = null;
            }
            AutofillId passwordId = passwordField != null ? passwordField.autofillId : null;
            plan = new AutofillPlan.IdentifiedPlan(usernameId, passwordId, activityId);
        } else {
            plan = (AutofillPlan) AutofillPlan.NoPlan.INSTANCE;
        }

        // Filters applied to the stored entries
        final Function1<AutofillEntry, Boolean> hasPasswordEntries = (Function1) PasswordEntryPredicate.INSTANCE;
        final Function1<AutofillEntry, Boolean> hasNonEmptyEntries = (Function1) EmptyCredentialPredicate.INSTANCE;

        // Starts as an empty list and is replaced by AuthEntryFilter; the builders read it only
        // after listFilter has run.
        Ref.ObjectRef<List<AutofillEntry>> result = new Ref.ObjectRef<>();
        result.element = new ArrayList<>();

        Function1<List<AutofillEntry>, Boolean> authFilter = new AuthEntryFilter(
                plan, this, hasPasswordEntries, hasNonEmptyEntries, result
        );

        // Returns true for a null or empty list, or for a list with no Password entry. Otherwise
        // it returns authFilter's answer.
        Function1<List<AutofillEntry>, Boolean> listFilter = new EntryListFilter(
                authFilter, hasPasswordEntries
        );
        if (plan instanceof AutofillPlan.IdentifiedPlan) {
            int planStep = stateB + 31;
            stateA = planStep % 128;
            boolean boolStorageStatusInvalid;
            if (planStep % 2 != 0) {
                ConnectionState3 storageStatusInvalid = ConnectionState3.INVALID;
                int length = ((Object[]) null).length;
                boolStorageStatusInvalid = storageStatus == storageStatusInvalid;
            } else {
                boolStorageStatusInvalid = storageStatus == ConnectionState3.INVALID;
            }

            // Only INVALID storage skips the builders and leads to the null return at the end.
            if (!boolStorageStatusInvalid) {
                boolean closed = storageStatus == ConnectionState3.CLOSED;
                // CLOSED is checked before any filtering, so a closed store yields the
                // authentication response whatever entries were passed.
                if (closed) {
                    decodeChars(
                            9 - android.os.Process.getGidForName(""),
                            Color.green(0) + 260,
                            true,
                            23 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            new char[23]
                    ).intern();
                    return this.buildAuthResponse((AutofillPlan.IdentifiedPlan) plan, inlineRequest);
                }

                // Besides deciding the no-match case, this call fills result.element through
                // AuthEntryFilter.
                boolean shouldNoMatchedResponse = ((Boolean) listFilter.invoke(entries)).booleanValue();
                if (shouldNoMatchedResponse) {
                    int matchStep = stateB + 29;
                    stateA = matchStep % 128;
                    decodeChars(
                            TextUtils.indexOf("", '0', 0, 0) + 11,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 260,
                            true,
                            23 - (ViewConfiguration.getTapTimeout() >> 16),
                            new char[23]
                    ).intern();
                    return this.buildNoMatchResponse((AutofillPlan.IdentifiedPlan) plan, inlineRequest);
                }

                // Inline datasets need API 30 and a request from the keyboard. Both builders
                // receive at most six normalized entries.
                return Build.VERSION.SDK_INT >= 30
                        && inlineRequest != null
                        ? this.buildInlineResponse(result.element, (AutofillPlan.IdentifiedPlan) plan, inlineRequest)
                        : this.buildFillResponse(result.element, (AutofillPlan.IdentifiedPlan) plan);
            }

            long threadTime = SystemClock.currentThreadTimeMillis();
            decodeChars((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 9,
                    (android.os.Process.myTid() >> 22) + 260, true, TextUtils.lastIndexOf("", '0', 0) + 24,
                    new char[23]).intern();
        }
        return null;
    }

    /**
     * Builds one dataset that sets empty text on each field the plan found, so choosing it clears
     * those fields. An inline chip with the no-match label is added only on API 30+ when the
     * request carried a presentation spec.
     */
    private FillResponse buildNoMatchResponse(AutofillPlan.IdentifiedPlan autofills, InlineSuggestionsRequest inlineRequest) {
        Intrinsics.checkNotNullParameter(autofills, "autofills");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeChars(View.getDefaultSize(0, 0) + 10, (ViewConfiguration.getLongPressTimeout() >> 16) + 260, true,
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23, new char[23]).intern();

        String packageName = this.viewBuilder.context.getApplicationContext().getPackageName();
        RemoteViews noMatchRemoteView = new RemoteViews(packageName, 2131558435);
        List<InlinePresentationSpec> specs;
        // Inline specs are read only when the platform supports them and the keyboard sent a
        // request; otherwise no inline chip is built.
        if (Build.VERSION.SDK_INT >= 30 && inlineRequest != null) {
            int specStep = stateB + 63;
            stateA = specStep % 128;
            specs = inlineRequest.getInlinePresentationSpecs();
            if (specStep % 2 != 0) {
                int quotient = 82 / 0;
            }
            int nextStep = stateA + 83;
            stateB = nextStep % 128;
        } else {
            specs = null;
        }
        InlinePresentationSpec spec;
        if (specs != null) {
            int lastStep = stateA + 51;
            stateB = lastStep % 128;
            spec = specs.get(lastStep % 2 == 0 ? specs.size() << 1 : specs.size() - 1);
        } else {
            spec = null;
        }

        InlinePresentation inlinePresentation = null;
        if (Build.VERSION.SDK_INT >= 30) {
            int versionStep = stateA + 7;
            stateB = versionStep % 128;
            if (versionStep % 2 == 0) {
                ((AutofillResponseFactory) null).hashCode();
            }
            if (spec != null) {
                AutofillViewBuilder builderForViews = this.viewBuilder;
                String label = this.context.getString(2131952568);
                Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026at_key_no_matching_entry)");
                inlinePresentation = builderForViews.buildInlinePresentation(spec, label,
                        Icon.createWithResource(this.context, R.drawable.icon_application));
            }
        }

        // The dataset uses the no-match layout as its dropdown presentation; a field whose id is
        // null is simply not set.
        Dataset.Builder datasetBuilder = new Dataset.Builder(noMatchRemoteView);
        AutofillId usernameId = autofills.usernameId;
        if (usernameId != null) {
            datasetBuilder.setValue(usernameId, AutofillValue.forText((CharSequence) ""));
        }

        AutofillId passwordId = autofills.passwordId;
        if (passwordId != null) {
            datasetBuilder.setValue(passwordId, AutofillValue.forText((CharSequence) ""));
        }

        if (Build.VERSION.SDK_INT >= 30 && inlinePresentation != null) {
            datasetBuilder.setInlinePresentation(inlinePresentation);
        }

        Dataset dataset = datasetBuilder.build();
        Intrinsics.checkNotNullExpressionValue(dataset, "Builder(noMatchRemoteVie\u2026      }\n        }.build()");
        FillResponse response = new FillResponse.Builder().addDataset(dataset).build();
        Intrinsics.checkNotNullExpressionValue(response, "Builder().addDataset(dataset).build()");
        return response;
    }

    /**
     * Builds a response-level authentication covering every id in the plan. The system shows the
     * authentication views, or the inline chip when one exists, and launches AuthActivity through
     * the IntentSender when the user selects it.
     */
    private FillResponse buildAuthResponse(AutofillPlan.IdentifiedPlan autofills, InlineSuggestionsRequest inlineRequest) {
        Intrinsics.checkNotNullParameter(autofills, "autofills");
        decodeChars(TextUtils.indexOf("", '0', 0) + 11, android.os.Process.getGidForName("") + 261, true,
                23 - Color.argb(0, 0, 0, 0), new char[23]).intern();

        RemoteViews authRemoteViews = this.viewBuilder.buildAutofillWithViews();
        Intent authIntent = new Intent(this.context, AuthActivity.class);
        List<InlinePresentationSpec> specs = null;
        if (Build.VERSION.SDK_INT >= 30 && inlineRequest != null) {
            specs = inlineRequest.getInlinePresentationSpecs();
        }

        InlinePresentationSpec spec = null;
        if (specs != null) {
            int specStep = stateB + 83;
            stateA = specStep % 128;
            // Uses the last spec offered; with three specs this is index 2.
            spec = specs.get(specs.size() - 1);
        }

        InlinePresentation inlinePresentation = null;
        if (Build.VERSION.SDK_INT >= 30 && spec != null) {
            AutofillViewBuilder builderForViews = this.viewBuilder;
            String format = this.context.getString(R.string.feat_key_autofill_with);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.feat_key_autofill_with)");
            // The label is the formatted resource string with its single placeholder filled by a
            // fixed name.
            String label = String.format(format, Arrays.copyOf(new Object[]{"My Security"}, 1));
            Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
            inlinePresentation = builderForViews.buildInlinePresentation(spec, label,
                    Icon.createWithResource(this.context, R.drawable.icon_application));
        }

        // Uses one flag value below API 31 and another from API 31, the level at which
        // PendingIntent creation requires an explicit mutability flag.
        int ptiFlags = Build.VERSION.SDK_INT < 31 ? 268435456 : 33554432;
        IntentSender intentSender = PendingIntent.getActivity(this.context, 1001, authIntent, ptiFlags).getIntentSender();
        Intrinsics.checkNotNullExpressionValue(intentSender, "getActivity(\n           \u2026ag\n        ).intentSender");
        FillResponse.Builder responseBuilder = new FillResponse.Builder();
        // The overload that takes an inline presentation exists only from API 30, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= 30 && inlinePresentation != null) {
            int authStep = stateB + 25;
            stateA = authStep % 128;
            responseBuilder.setAuthentication(autofills.autofillIds(), intentSender, authRemoteViews, inlinePresentation);
        } else {
            responseBuilder.setAuthentication(autofills.autofillIds(), intentSender, authRemoteViews);
        }

        FillResponse response = responseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(response, "Builder().apply {\n      \u2026      }\n        }.build()");
        return response;
    }

    /**
     * Adds one dataset per entry, each filling the username and password values into whichever of
     * the plan's fields were found.
     */
    private FillResponse buildFillResponse(List<AutofillEntry> entries, AutofillPlan.IdentifiedPlan autofills) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(autofills, "autofills");
        decodeChars(Color.green(0) + 10, 260 - (ViewConfiguration.getTouchSlop() >> 8), true,
                23 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[23]).intern();

        FillResponse.Builder response = new FillResponse.Builder();
        boolean multiple = hasMultipleEntries(entries);

        for (AutofillEntry entry : entries) {
            // With entries [A, B, C], A gets false and B and C get true. A single entry always
            // gets false, because hasMultipleEntries is false for it.
            boolean isNew = computeVisibility(multiple, isFirstEntry(entries, entry));

            RemoteViews presentation = this.viewBuilder.buildEntryViews(entry, isNew);

            Dataset.Builder datasetBuilder = new Dataset.Builder(presentation);
            AutofillId usernameId = autofills.usernameId;
            if (usernameId != null) {
                int usernameStep = stateB + 45;
                stateA = usernameStep % 128;
                datasetBuilder.setValue(usernameId,
                        AutofillValue.forText((CharSequence) entry.data.getUsername()));
                if (usernameStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            AutofillId passwordId = autofills.passwordId;
            if (passwordId != null) {
                int passwordStep = stateA + 121;
                stateB = passwordStep % 128;
                datasetBuilder.setValue(passwordId,
                        AutofillValue.forText((CharSequence) entry.data.getPassword()));
            }

            Dataset dataSet = datasetBuilder.build();
            Intrinsics.checkNotNullExpressionValue(dataSet, "Builder(presentation).ap\u2026  }\n            }.build()");
            response.addDataset(dataSet);
        }

        FillResponse fillResponse = response.build();
        Intrinsics.checkNotNullExpressionValue(fillResponse, "fillResponse.build()");
        int step = stateB + 117;
        stateA = step % 128;
        return fillResponse;
    }

    /**
     * True only for two or more entries; an empty or one-element list gives false.
     */
    private static boolean hasMultipleEntries(List<AutofillEntry> entries) {
        if (entries.size() <= 1) {
            int step = stateA + 117;
            stateB = step % 128;
            int next = stateA + 101;
            stateB = next % 128;
            return false;
        }
        return true;
    }

    /**
     * Compares with equals, so a later entry equal to the first also counts as first; an empty
     * list gives false.
     */
    private static boolean isFirstEntry(List<AutofillEntry> entries, AutofillEntry entry) {
        AutofillEntry first = CollectionsKt.firstOrNull(entries);
        if (first != null) {
            int step = stateB + 53;
            stateA = step % 128;
            return first.equals(entry);
        }
        int step = stateA + 53;
        stateB = step % 128;
        return false;
    }

    /**
     * Builds datasets that carry both RemoteViews and an inline presentation. The number of
     * entries is capped below the keyboard's maximum suggestion count, and each entry takes the
     * spec at its index.
     */
    private FillResponse buildInlineResponse(
            List<AutofillEntry> entries,
            AutofillPlan.IdentifiedPlan autofills,
            InlineSuggestionsRequest inlineRequest
    ) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(autofills, "autofills");
        decodeChars(10 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.argb(0, 0, 0, 0) + 260, true,
                TextUtils.getCapsMode("", 0, 0) + 23, new char[23]).intern();

        boolean multiple = hasMultipleEntries(entries);
        int size = entries.size();
        int suggestionCount;
        int inlineSpecsSize;
        List<InlinePresentationSpec> inlineSpecs;
        // buildResponse calls this only with a non-null request, so from there the suggestion
        // count and specs always come from the request.
        if (inlineRequest == null) {
            int step = stateA + 71;
            stateB = step % 128;
            suggestionCount = 0;
            inlineSpecsSize = 0;
            inlineSpecs = null;
        } else {
            suggestionCount = inlineRequest.getMaxSuggestionCount();
            inlineSpecs = inlineRequest.getInlinePresentationSpecs();
            inlineSpecsSize = inlineSpecs.size();
            int step = stateB + 125;
            stateA = step % 128;
        }

        // One suggestion slot is left free
        if (suggestionCount > 0) {
            // For example, a maximum of 5 suggestions and 7 entries gives 4 datasets. A maximum of
            // 1 gives 0, so the response has no datasets.
            int maxEntries = suggestionCount - 1;
            if (size > maxEntries) {
                size = maxEntries;
            }
        }

        FillResponse.Builder fillResponse = new FillResponse.Builder();

        for (int index = 0; index < size; index++) {
            int loopStep = stateA + 73;
            stateB = loopStep % 128;
            AutofillEntry entry = entries.get(index);
            boolean visible = computeVisibility(multiple, isFirstEntry(entries, entry));
            if (loopStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            InlinePresentationSpec spec = null;
            // Entries beyond the spec list reuse the last spec; with two specs and four entries,
            // entries 2 and 3 both use spec 1.
            if (inlineSpecs != null) {
                if (index < inlineSpecsSize) {
                    spec = inlineSpecs.get(index);
                } else {
                    spec = inlineSpecs.get(inlineSpecsSize - 1);
                }
            }

            RemoteViews entryViews = this.viewBuilder.buildEntryViews(entry, visible);
            InlinePresentation presentation = null;
            if (spec != null) {
                AutofillViewBuilder builderForViews = this.viewBuilder;
                String username = entry.data.getUsername();
                if (username == null) {
                    // A null username becomes an empty label on the inline chip.
                    username = "";
                }

                presentation = builderForViews.buildInlinePresentation(spec, username,
                        this.iconFactory.createIcon(entry, true));
            }

            // An entry is skipped when the plan has neither field id, since its dataset would have
            // nothing to fill.
            if (autofills.usernameId == null) {
                int usernameStep = stateA + 71;
                stateB = usernameStep % 128;
                if (autofills.passwordId == null) {
                    continue;
                }
            }

            Dataset.Builder datasetBuilder = new Dataset.Builder(entryViews);
            AutofillId usernameId = autofills.usernameId;
            if (usernameId != null) {
                datasetBuilder.setValue(usernameId,
                        AutofillValue.forText((CharSequence) entry.data.getUsername()));
                int valueStep = stateB + 123;
                stateA = valueStep % 128;
            }

            AutofillId passwordId = autofills.passwordId;
            if (passwordId != null) {
                datasetBuilder.setValue(passwordId,
                        AutofillValue.forText((CharSequence) entry.data.getPassword()));
            }

            // presentation is non-null here whenever the request offered at least one spec.
            Intrinsics.checkNotNull(presentation);
            fillResponse.addDataset(datasetBuilder.setInlinePresentation(presentation).build());
        }

        FillResponse response = fillResponse.build();
        Intrinsics.checkNotNullExpressionValue(response, "fillResponse.build()");
        return response;
    }

    /**
     * Adds key to each character and subtracts decodeKey, rotates the result left by rotation, and
     * optionally reverses it. The shared StateHolder lock is needed because the loop index and
     * temporaries live in static fields. For example, abcd with rotation 1 becomes bcda and,
     * reversed, adcb. rotation must not exceed length.
     */
    private static String decodeChars(int rotation, int key, boolean needReverse, int length, char[] chars) {
        String decoded;
        synchronized (StateHolder.lock) {
            char[] data = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = chars[StateHolder.index];
                data[StateHolder.index] = (char) (StateHolder.current + key);
                data[StateHolder.index] -= decodeKey;
                StateHolder.index++;
            }
            if (rotation > 0) {
                StateHolder.rotation = rotation;
                char[] prevData = new char[length];
                System.arraycopy(data, 0, prevData, 0, length);
                System.arraycopy(prevData, 0, data, length - StateHolder.rotation, StateHolder.rotation);
                System.arraycopy(prevData, StateHolder.rotation, data, 0, length - StateHolder.rotation);
            }
            if (needReverse) {
                char[] prevData = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    prevData[StateHolder.index] = data[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                data = prevData;
            }
            decoded = new String(data);
        }
        return decoded;
    }

    /**
     * Sets the value that decodeChars subtracts from every character; it is called from the static
     * initializer.
     */
    static void initDecodeKey() {
        decodeKey = 157;
    }

    /**
     * Returns true only when anyVisible is true and isFirst is false. For example, (true, false)
     * gives true, (true, true) gives false, and (false, anything) gives false.
     */
    private static boolean computeVisibility(boolean anyVisible, boolean isFirst) {
        int step = stateB + 79;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((AutofillResponseFactory) null).hashCode();
        }
        boolean visible = anyVisible && !isFirst;
        int next = stateB + 47;
        stateA = next % 128;
        return visible;
    }

}
