package com.library.modal;

/**
 * Posted on EventBus when a forum answer's comment screen closes: the answer's place on the page
 * that opened it (parent and child position, -1 when not set) and its comment count now.
 */
public class ModelEventBusComment {
    private Integer parentPosition = -1;
    private Integer childPos = -1;
    private Integer count = 0;

    public Integer getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(Integer parentPosition) {
        this.parentPosition = parentPosition;
    }

    public Integer getChildPos() {
        return childPos;
    }

    public void setChildPos(Integer childPos) {
        this.childPos = childPos;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
