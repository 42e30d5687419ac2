// Game stand-in: registry entry.
package net.minecraft;

public record class_6880<T>(String id) {
}
