package app.di;

final class EnumCheck implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new EnumCheck();

    private EnumCheck() {
    }

    @Override
    public final boolean isInRange(int i) {
        if (i == 1 || i == 2) {
            return true;
        }
        return false;
    }
}
