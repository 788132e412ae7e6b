/*
 * Error carrying a failed operation's HTTP status and message. toString returns only the message,
 * and getMessage stays null because no message is passed to Exception.
 */
package me.garsavio.model.network;

public final class OperationException extends Exception
{
  private static final long serialVersionUID = 8516962562905040046L;
  private final int httpCode;
  private final String errorMsg;

  public OperationException(int code, String msg)
  {
    this.httpCode = code;
    this.errorMsg = msg;
  }

  public final int getHttpCode()
  {
    return this.httpCode;
  }

  @Override
  public final String toString()
  {
    return this.errorMsg;
  }
}
