/*
 * Defines a generic validation contract whose result carries a validity flag plus an optional
 * message given either as a string resource id or as plain text.
 */
package com.gartenix.ilumio.mobile.concierge.logic;

public interface Validator<TValidatedObject> {

    ValidationResult validate(TValidatedObject object);

    class ValidationResult {
        private final boolean isValid;
        private int resMessage;
        private String message;

        /**
         * Leaves resMessage at 0 and message at null, unlike the invalid factories, which always
         * fill both fields.
         */
        public ValidationResult(boolean isValid) {
            this.isValid = isValid;
        }

        public ValidationResult(boolean isValid, int resMessage, String message) {
            this.isValid = isValid;
            this.resMessage = resMessage;
            this.message = message;
        }

        public static ValidationResult valid() {
            return new ValidationResult(true);
        }

        /**
         * The unused field gets a neutral value here: an empty string for message, and 0 for
         * resMessage in the String overload, so 0 signals no resource id.
         */
        public static ValidationResult invalid(int resMessage) {
            return new ValidationResult(false, resMessage, "");
        }

        public static ValidationResult invalid(String message) {
            return new ValidationResult(false, 0, message);
        }

        public boolean isValid() {
            return isValid;
        }

        public int getResMessage() {
            return resMessage;
        }

        /**
         * Only the messages can be changed after construction; isValid is final.
         */
        public void setResMessage(int resMessage) {
            this.resMessage = resMessage;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
