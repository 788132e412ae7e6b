/*
 * Success callback for an exchange-info request: it casts the result data to ExchangeInfo and
 * hands it to the activity's onExchangeInfoFethed. Failure handling is inherited from
 * ToastErrorListener.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.ToastErrorListener;

final class ExchangeInfoOperationListener extends ToastErrorListener {
    final CoinExchangeActivity activity;

    ExchangeInfoOperationListener(CoinExchangeActivity a, Context ctx) {
        super(ctx);
        this.activity = a;
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op, OperationResult result) {

        // The cast holds because both exchange requests here build their result object as an
        // ExchangeInfo.
        ExchangeInfo info = (ExchangeInfo) result.getData();

        this.activity.onExchangeInfoFethed(info);
    }
}
