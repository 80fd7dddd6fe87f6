/*
 * Exception for a failed unlock that carries a CommandError. Its message is taken from that error
 * when constructed, and getCommandError returns the same object for reading the status.
 */
package com.norvitec.smartlife.data.api.unlock;

/**
 * A failed door-unlock command, with the status and message of the intercom's command error.
 */
public class UnlockException extends Exception {

    private CommandError commandError;

    public UnlockException(CommandError commandError) {
        // The constructor dereferences commandError at once, so passing null throws a
        // NullPointerException before the field is set.
        super(commandError.getMessage());
        this.commandError = commandError;
    }

    public CommandError getCommandError() { return commandError; }

    public static class CommandError {
        private int status;
        private String message;

        public CommandError(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public int getStatus() { return status; }
        public String getMessage() { return message; }
    }
}
