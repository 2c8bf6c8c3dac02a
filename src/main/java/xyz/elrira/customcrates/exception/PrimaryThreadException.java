/*
 * Exception subtype that carries only a message, handed unchanged to CustomException.
 */
package xyz.elrira.customcrates.exception;

public class PrimaryThreadException extends CustomException {

    public PrimaryThreadException(String message) {
        super(message);
    }
}
