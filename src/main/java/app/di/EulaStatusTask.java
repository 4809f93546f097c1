package app.di;

public final class EulaStatusTask extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        NullChecks.checkNotNullParameter((Unit) obj, "parameters");
        return eula.status();
    }

    public EulaStatusTask(Eula eula) {
        super();
        NullChecks.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
