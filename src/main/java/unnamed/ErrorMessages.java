package unnamed;

/** String building outlined from the generated data-binding mapper's error paths. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
