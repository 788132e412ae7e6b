/*
 * Success callback used when exchange info is fetched again: it casts the result to ExchangeInfo
 * and passes it to onExchangeInfoFethed. Errors go through ToastErrorListener.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.ToastErrorListener;

final class ExchangeInfoRefreshListener extends ToastErrorListener {
    final CoinExchangeActivity activity;

    ExchangeInfoRefreshListener(CoinExchangeActivity a, Context ctx) {
        super(ctx);
        this.activity = a;
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op, OperationResult result) {

        // The cast depends on the request having prepared an ExchangeInfo as its result object.
        ExchangeInfo info = (ExchangeInfo) result.getData();

        this.activity.onExchangeInfoFethed(info);
    }

}
