/*
 * Listener for a BaseOperation's outcome: success gets the parsed OperationResult, and failure
 * gets an OperationException.
 */
package me.garsavio.model.network;

public abstract interface OperationCallback
{
  public abstract void operationExecutedFailed(BaseOperation operation, Exception e);

  public abstract void operationExecutedSuccess(BaseOperation operation, OperationResult result);
}
