/*
 * Holds an operation's parsed data and the coin task read from the same response, both filled in
 * by BaseOperation.parseContent.
 */
package me.garsavio.model.network;

import me.garsavio.model.coins.CoinTask;

public final class OperationResult
{
  private CoinTask coinTask;
  /**
   * Package-visible so BaseOperation.parseContent can set it directly.
   */
  Object data;

  public OperationResult(Object data)
  {
    this.data = data;
  }

  public final CoinTask getCoinTask()
  {
    return this.coinTask;
  }

  public final Object getData()
  {
    return this.data;
  }

  public final void setCoinTask(CoinTask coinTask)
  {
    this.coinTask = coinTask;
  }

  public final void setData(Object data)
  {
    this.data = data;
  }
}
