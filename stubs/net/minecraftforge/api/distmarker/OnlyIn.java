// Stand-in for Forge 31's OnlyIn: a marker; the stand-in runs client and server in one process.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
