// Game stand-in: status effect.
package net.minecraft;

public class class_1291 {
}
