/*
 * Models purchase outcomes as singleton states, where each concrete subclass exposes one shared
 * INSTANCE and results can be compared by identity. Terminal groups Failure, Success, Cancelled
 * and Timeout under a second abstract level. Factory.fromCode maps an integer status onto one of
 * these states. The other states are reached only through their INSTANCE fields.
 */
package app.di;

public abstract class PurchaseResult {
    /**
     * Holds a Factory instance, although fromCode is static and needs none.
     */
    public static final Factory FACTORY = new Factory((byte) 0);

    private PurchaseResult() {
    }

    /**
     * The byte argument is ignored, and every subclass passes 0 to reach the private constructor.
     */
    public PurchaseResult(byte b) {
        this();
    }

    public static final class Refunded extends PurchaseResult {
        public static final Refunded INSTANCE = new Refunded();

        private Refunded() {
            super((byte) 0);
        }
    }

    public static final class Restored extends PurchaseResult {
        public static final Restored INSTANCE = new Restored();

        private Restored() {
            super((byte) 0);
        }
    }

    public static final class Unavailable extends PurchaseResult {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
            super((byte) 0);
        }
    }

    public static final class Invalid extends PurchaseResult {
        public static final Invalid INSTANCE = new Invalid();

        private Invalid() {
            super((byte) 0);
        }
    }

    public static final class Loading extends PurchaseResult {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    public static final class Pending extends PurchaseResult {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super((byte) 0);
        }
    }

    /**
     * The extra abstract level lets one instanceof Terminal check match any of its four
     * singletons.
     */
    public abstract static class Terminal extends PurchaseResult {
        private Terminal() {
            super((byte) 0);
        }

        public Terminal(byte b) {
            this();
        }

        public static final class Failure extends Terminal {
            public static final Failure INSTANCE = new Failure();

            private Failure() {
                super((byte) 0);
            }
        }

        public static final class Success extends Terminal {
            public static final Success INSTANCE = new Success();

            private Success() {
                super((byte) 0);
            }
        }

        public static final class Cancelled extends Terminal {
            public static final Cancelled INSTANCE = new Cancelled();

            private Cancelled() {
                super((byte) 0);
            }
        }

        public static final class Timeout extends Terminal {
            public static final Timeout INSTANCE = new Timeout();

            private Timeout() {
                super((byte) 0);
            }
        }
    }

    public static final class Rejected extends PurchaseResult {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super((byte) 0);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Returns only Cancelled, Rejected, Timeout or Loading. For example, -1 gives Cancelled, 3
         * gives Rejected, 7 gives Timeout, and 0, 1, -2 or 9 each give Loading.
         */
        public static PurchaseResult fromCode(int i) {
            // -3 and -1 bypass the switch and reach the Cancelled return, while every other value
            // is routed by the switch.
            if (!(i == -3 || i == -1)) {
                switch (i) {
                    case 2:
                    case 3:
                    case 4:
                        return Rejected.INSTANCE;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        return Terminal.Timeout.INSTANCE;
                    default:
                        return Loading.INSTANCE;
                }
            }
            return Terminal.Cancelled.INSTANCE;
        }

        public Factory(byte b) {
            this();
        }
    }
}
