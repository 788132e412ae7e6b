package me.garsavio.GarsavioDoctor.Modules.Payment;

import android.app.Activity;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.GarsavioGoods;
import me.garsavio.GarsavioDoctor.Modules.Payment.Methods.PaymentMethod;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

/**
 * Pays for one goods item: asks how it would be paid, makes an order with the chosen method, lets
 * the method pay it and checks the order's status, telling the PaymentCallback of each step.
 */
public class GarsavioPayment {

    private PaymentCallback mCallback;
    private GarsavioGoods mGoods;
    private PaymentMethod mMethod;
    private Activity mActivity;
    private CYDoctorNetworkFragment mFragment;

    public void setPaymentCallback(PaymentCallback callback) {
        mCallback = callback;
    }

    public void setGoods(GarsavioGoods goods) {
        mGoods = goods;
    }

    public void setPaymentMethod(Activity activity, PaymentMethod method) {
        mActivity = activity;
        mMethod = method;
    }

    public void queryPaymentInfo(CYDoctorNetworkFragment fragment) {
        mFragment = fragment;
        fragment.getScheduler().sendOperation(new PaymentOperation(mGoods, new OperationCallback() {
            @Override
            public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                mCallback.onQueryPaymentInfoReturn(true, (PaymentInfo) result.getData());
            }

            @Override
            public void operationExecutedFailed(BaseOperation op, Exception exception) {
                mCallback.onQueryPaymentInfoReturn(false, null);
            }
        }));
    }

    public void createOrder(CYDoctorNetworkFragment fragment) {
        mFragment = fragment;
        fragment.getScheduler().sendBlockOperation(fragment.getActivity(), new ObjectRequest(
                "/api/v5/payment/create_order", GarsavioOrder.class,
                new String[]{"goods_type", mGoods.getGoodsType(), "goods_info", mGoods.getGoodsJSONInfo(),
                        "pay_method", mMethod.getName()}, HttpMethod.POST, new OperationCallback() {
            @Override
            public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                GarsavioOrder order = (GarsavioOrder) result.getData();
                mCallback.onCreateOrderReturn(true, order);
                mMethod.pay(mActivity, order, GarsavioPayment.this);
            }

            @Override
            public void operationExecutedFailed(BaseOperation op, Exception exception) {
                mCallback.onCreateOrderReturn(false, null);
                mCallback.onPaymentReturn(false);
            }
        }));
    }

    public void checkOrderStatus(GarsavioOrder order) {
        mFragment.getScheduler().sendOperation(new ObjectRequest(
                "/api/v5/payment/order_status?order_id=" + order.orderId, OrderStatus.class, new OperationCallback() {
            @Override
            public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                mCallback.onCheckOrderStatusReturn(((OrderStatus) result.getData()).status);
            }

            @Override
            public void operationExecutedFailed(BaseOperation op, Exception exception) {
                mCallback.onCheckOrderStatusReturn(null);
            }
        }));
    }
}
