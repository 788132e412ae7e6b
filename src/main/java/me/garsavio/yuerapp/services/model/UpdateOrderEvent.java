package me.garsavio.yuerapp.services.model;

/**
 * Posted on the EventBus whenever an order changed on the server (submitted, paid, cancelled,
 * confirmed, evaluated, refund applied...), so that the order screens reload it.
 */
public class UpdateOrderEvent {
}
