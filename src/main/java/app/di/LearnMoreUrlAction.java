/*
 * Click handler for LearnMore's text button: on each click it reads the info's url and passes it
 * to the onUrlClick callback.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

  final class LearnMoreUrlAction extends Lambda<Unit> implements Function0<Unit> {
      private Function1<String, Unit> onUrlClick;
      private CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo learnMoreInfo;

      LearnMoreUrlAction(Function1<? super String, Unit> onUrlClick, CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo info) {
          super(0);
          this.onUrlClick = (Function1<String, Unit>) onUrlClick;
          this.learnMoreInfo = info;
      }

      @Override
      public final Unit invoke() {
          Function1<String, Unit> onUrlClick = this.onUrlClick;
          String url = learnMoreInfo.url;
          // The url is read at click time, not at construction. A null url throws
          // NullPointerException here, before the callback is reached.
          Intrinsics.checkNotNullExpressionValue(url, "learnMoreInfo.url");
          onUrlClick.invoke(url);
          return Unit.INSTANCE;
      }
  }
