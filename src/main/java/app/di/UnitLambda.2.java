package app.di;

import androidx.annotation.NonNull;

final class UnitLambda extends LambdaBase implements Function0 {
  @NonNull
  public Object invoke() {
    return Unit.INSTANCE;
  }
  
  public static final UnitLambda INSTANCE = new UnitLambda();
  
  UnitLambda() {
    super(0);
  }
}
