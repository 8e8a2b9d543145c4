// Stand-in for the game's PoseStack: nothing is rendered, so it carries no state.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
