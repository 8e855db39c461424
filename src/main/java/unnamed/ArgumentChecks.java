package unnamed;

class ArgumentChecks {

    private ArgumentChecks() {
    }

    /**
     * Throws a NullPointerException with the given message when the value is null.
     */
    static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
