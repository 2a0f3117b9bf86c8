/*
 * Inherits all content URI behavior from the AndroidX FileProvider unchanged.
 */
package com.dravolin.ibuzz;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
