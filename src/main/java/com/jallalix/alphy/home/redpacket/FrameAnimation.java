package com.jallalix.alphy.home.redpacket;

/**
 * 开红包的帧动画；RedPacketViewHolder只把它当作"动画进行中"的标记(为null时才可开红包)
 */
public class FrameAnimation {
}
