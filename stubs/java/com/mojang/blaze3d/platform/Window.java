// Stand-in for the game's Window: a real GLFW window with no GL context, sized in GUI pixels.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {
	/**
	 * The size is fixed, unlike the game's Window, whose size follows resizes.
	 */
	public final int width = 427, height = 240;
	public int framerateLimit = 120;
	private final long handle;

	public Window() {
		if(!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: no display?");
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(width, height, "Minecraft", 0, 0);
	}

	public long m_85439_() {
		return handle;
	}

	public void m_85380_(int limit) {
		framerateLimit = limit;
	}
}
