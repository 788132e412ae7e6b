package me.garsavio.GarsavioDoctor.data.payment;

/**
 * What an order pays for: a problem, a problem to a chosen doctor, a balance recharge, a VIP
 * membership or a telephone consultation. Passed between the payment screens in intents.
 */
public enum OrderType {
    ORDER_TYPE_PROBLEM,
    ORDER_TYPE_PROBLEM_TO_DOCTOR,
    ORDER_TYPE_BALANCE,
    ORDER_TYPE_VIP,
    ORDER_TYPE_TELEPHONE
}
