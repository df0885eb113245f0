/* The module's native bootstrap: registers its bound classes with the Titanium host. */
#include <jni.h>

JNIEXPORT void JNICALL Java_renletix_braze_TiModuleBootstrap_nativeBootstrap(JNIEnv *env, jobject self)
{
	const char *bound[] = { "renletix/braze/RenletixBrazeModule", "renletix/braze/ExampleProxy" };
	jclass bindings = (*env)->FindClass(env, "org/appcelerator/kroll/KrollBindings");
	jmethodID add = (*env)->GetStaticMethodID(env, bindings, "addExternalBinding", "(Ljava/lang/Class;)V");
	for (int i = 0; i < 2; i++) {
		(*env)->CallStaticVoidMethod(env, bindings, add, (*env)->FindClass(env, bound[i]));
	}
}
