package com.chinamobile.cmss.sdk.response.bean;

/**
 * A box in the image: its top-left corner and its size, in pixels.
 */
public class EngineCommonBox {

    private Integer x;

    private Integer y;

    private Integer width;

    private Integer height;

	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

}
