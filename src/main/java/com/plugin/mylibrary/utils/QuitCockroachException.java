/*
 * Unchecked exception that carries only a message and is usable only inside this package.
 */
package com.plugin.mylibrary.utils;

final class QuitCockroachException extends RuntimeException {
    public QuitCockroachException(String message) {
        super(message);
    }
}
