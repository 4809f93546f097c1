package app.di;

public final class EulaClearTask extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        NullChecks.checkNotNullParameter((Unit) obj, "parameters");
        eula.clear();
        return Unit.INSTANCE;
    }

    public EulaClearTask(Eula eula) {
        super();
        NullChecks.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
