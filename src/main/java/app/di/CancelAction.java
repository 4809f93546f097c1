package app.di;

final class CancelAction extends LambdaBase implements Function0{
    private LoginSession session;
    CancelAction(LoginSession session){
        super(0);
        this.session = session;
    }

    @Override
    public Object invoke(){
        MutableLiveData2 loginState = LoginSession.getLoginState(this.session);
        loginState.setValue(Result.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
