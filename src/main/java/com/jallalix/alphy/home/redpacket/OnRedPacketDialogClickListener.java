/*
 * Callbacks from a red-packet dialog: open or view details for a given ItemRedPacketVO, or close
 * it.
 */
package com.jallalix.alphy.home.redpacket;

import com.jallalix.alphy.home.bean.ItemRedPacketVO;

public interface OnRedPacketDialogClickListener {
    void onOpenClick(ItemRedPacketVO redPacket);
    void onLookDetails(ItemRedPacketVO redPacket);
    void onCloseClick();
}
