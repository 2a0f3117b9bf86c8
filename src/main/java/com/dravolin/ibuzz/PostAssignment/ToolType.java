/*
 * Names the editing tools a user can pick, one constant per tool.
 */
package com.dravolin.ibuzz.PostAssignment;

public enum ToolType {
	BRUSH, TEXT, ERASER, FILTER, EMOJI, STICKER
}
