/* Stand-in for the native core "app_lib" that Ipc loads: its ipc(url, message) logs both through
 * android.util.Log (tag "app_lib"), so that a run can see them; url may be null. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT void JNICALL Java_com_galterex_vmp_Ipc_ipc(JNIEnv *env, jobject self, jstring url, jstring message) {
    const char *u = url ? (*env)->GetStringUTFChars(env, url, NULL) : NULL;
    const char *m = (*env)->GetStringUTFChars(env, message, NULL);
    size_t size = (u ? strlen(u) : 4) + strlen(m) + 16;
    char *line = malloc(size);
    snprintf(line, size, "ipc %s %s", u ? u : "null", m);
    if (u) (*env)->ReleaseStringUTFChars(env, url, u);
    (*env)->ReleaseStringUTFChars(env, message, m);

    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "app_lib");
    jstring text = (*env)->NewStringUTF(env, line);
    free(line);
    (*env)->CallStaticIntMethod(env, log, info, tag, text);
}
