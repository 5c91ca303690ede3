// A stand-in for the game.
package net.minecraft.client;

public class Minecraft {

	public static void main(String[] args) {
		new Minecraft();
	}
}
