package me.garsavio.GarsavioDoctor.Dialog;

import me.garsavio.GarsavioDoctor.data.payment.UnionCard;

/**
 * The screen that asked for a bank card: told which saved card was picked, or that a new one is to
 * be added.
 */
public interface UnionCardCallback {
    void addUnionCardClicked();

    void unionCardSelected(UnionCard card);
}
