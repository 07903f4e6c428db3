/*
 * Subclasses FileProvider without adding or overriding any behaviour.
 */
package com.eltedex.associate;

import androidx.core.content.FileProvider;

public class ElteDexFileProvider extends FileProvider {
}
