package app.di;

public enum SourceType implements ValueSpec {
    DATETIME((byte) 0) {
        @Override 
        public final String getDisplayName() {
            return "DateTime";
        }

        @Override 
        public final Class<String> getValueClass() {
            return String.class;
        }
    },
    ID((byte) 0) {
        @Override 
        public final String getDisplayName() {
            return "";
        }

        @Override 
        public final Class<String> getValueClass() {
            return String.class;
        }
    };

    private SourceType(byte b) {
    }
}
