package com.velrafen.entity.entityEnum;

public enum TuanCouponStatus {
    //未使用
    notUse,
    //已使用
    used,
    //过期
    outTime,
    //退款完成
    refundFinish,
    //取消
    waitClose,
    //取消
    cancel,
    //等待取消
    waitCancel;

    /**
     * Every constant has a label, so 非法状态 is returned only for a constant added without one.
     */
    public String cn(){
        switch (this){
            case notUse:
                return "未使用";
            case used:
                return "已使用";
            case outTime:
                return "过期";
            case refundFinish:
                return "退款完成";
            case waitClose:
                return "取消";
            case cancel:
                return "取消";
            case waitCancel:
                return "等待取消";
            default:
                return "非法状态";
        }
    }
}
