/*
 * Signals that MediaUploader used up its passes with tasks still pending; it carries no message.
 */
package me.garsavio.model.network;

public final class RetryExhaustedException extends Exception
{
  private static final long serialVersionUID = 1543572223936819649L;
}
