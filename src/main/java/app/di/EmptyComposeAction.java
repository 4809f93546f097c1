/*
 * A single shared Function0 that does nothing and returns Unit; InfectionSheet attaches it as the
 * click handler of the sheet surface.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

  final class EmptyComposeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyComposeAction INSTANCE = new EmptyComposeAction();

    EmptyComposeAction() {
      super(0);
    }

    @Override
    public final Unit invoke() {
      return Unit.INSTANCE;
    }
  }
