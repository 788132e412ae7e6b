/*
 * Single-method callback that receives the integer position of a clicked item.
 */
package me.garsavio.base.sns;

public interface ItemClickListener {
    public void onClick(int position);
}
