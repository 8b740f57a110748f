package com.fenravex.projetdam_09.interfaces;

/**
 * Outcome of a Drive backup or restore operation.
 */
public interface OperationListener {
    void success(String message);

    void failed(String message);
}
