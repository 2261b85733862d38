/*
 * Lists the order lifecycle states; cn switches on the constant to return its Chinese display
 * label, and it falls through to 非法状态 only for a constant added without its own case.
 */
package com.velrafen.entity.entityEnum;

public enum  OrderStatus {
	//关闭
	close,
	//等待支付
	waitPay,
	//支付完成
	payFinish,
	//等待订单完成
	waitFinish,
	//完成
	finish,
	//已评价
	commented,
	//退款完成
	refundFinish,
	//取消订单，等待审核
	waitClose;

	boolean c;

	public boolean getc(){
		return c;
	}
	public String cn(){
		switch (this){
			case close:
				return "关闭";
			case waitPay:
				return "等待支付";
			case refundFinish:
				return "退款完成";
			case payFinish:
				return "支付完成";
			case waitFinish:
				return "等待订单完成";
			case finish:
				return "完成";
			case commented:
				return "已评价";
			case waitClose:
				return "取消订单，等待审核";
			default:
				return "非法状态";
		}
	}
}
