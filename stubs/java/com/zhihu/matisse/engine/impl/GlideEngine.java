/*
 * Stand-in for the Matisse picker's Glide image engine (the picker is not served): the system
 * picker that the stub uses draws its own thumbnails, so this engine has nothing to load.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
