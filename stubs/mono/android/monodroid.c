/* Stand-in for the Xamarin.Android runtime, a host that does not run here: one trampoline for each shape of
 * native that the peers register. Each boxes its arguments and calls mono.android.Runtime.dispatch, found
 * through the peer's own class loader, which finds the native's name on the stack. Nothing is cached. */
#include <jni.h>
#include <string.h>

static jobject dispatch(JNIEnv *env, jobject self, int count, jobject *args) {
    jobjectArray array = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < count; i++) {
        (*env)->SetObjectArrayElement(env, array, i, args[i]);
    }
    jclass runtime = (*env)->FindClass(env, "mono/android/Runtime");
    if (runtime == NULL) {
        return NULL;
    }
    return (*env)->CallStaticObjectMethod(env, runtime, (*env)->GetStaticMethodID(env, runtime, "dispatch",
            "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;"), self, array);
}

static jobject box(JNIEnv *env, const char *type, const char *signature, jvalue value) {
    jclass class = (*env)->FindClass(env, type);
    return (*env)->CallStaticObjectMethodA(env, class, (*env)->GetStaticMethodID(env, class, "valueOf", signature), &value);
}

#define I(x) box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) {.i = (x)})
#define Z(x) box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) {.z = (x)})
#define F(x) box(env, "java/lang/Float", "(F)Ljava/lang/Float;", (jvalue) {.f = (x)})

static jint unbox_int(JNIEnv *env, jobject value) {
    return value == NULL ? 0 : (*env)->CallIntMethod(env, value,
            (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Integer"), "intValue", "()I"));
}

static jboolean unbox_boolean(JNIEnv *env, jobject value) {
    return value == NULL ? JNI_FALSE : (*env)->CallBooleanMethod(env, value,
            (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z"));
}

#define CALL(count, ...) dispatch(env, self, count, (jobject[]) {NULL, __VA_ARGS__} + 1)

static void v(JNIEnv *env, jobject self) { CALL(0, NULL); }
static jint i(JNIEnv *env, jobject self) { return unbox_int(env, CALL(0, NULL)); }
static jint i_i(JNIEnv *env, jobject self, jint a) { return unbox_int(env, CALL(1, I(a))); }
static void i_v(JNIEnv *env, jobject self, jint a) { CALL(1, I(a)); }
static void l_v(JNIEnv *env, jobject self, jobject a) { CALL(1, a); }
static jboolean l_z(JNIEnv *env, jobject self, jobject a) { return unbox_boolean(env, CALL(1, a)); }
static jobject l_l(JNIEnv *env, jobject self, jobject a) { return CALL(1, a); }
static void ll_v(JNIEnv *env, jobject self, jobject a, jobject b) { CALL(2, a, b); }
static jboolean ll_z(JNIEnv *env, jobject self, jobject a, jobject b) { return unbox_boolean(env, CALL(2, a, b)); }
static jobject lll_l(JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { return CALL(3, a, b, c); }
static jobject izi_l(JNIEnv *env, jobject self, jint a, jboolean b, jint c) { return CALL(3, I(a), Z(b), I(c)); }
static void li_v(JNIEnv *env, jobject self, jobject a, jint b) { CALL(2, a, I(b)); }
static void iil_v(JNIEnv *env, jobject self, jint a, jint b, jobject c) { CALL(3, I(a), I(b), c); }
static jboolean llff_z(JNIEnv *env, jobject self, jobject a, jobject b, jfloat c, jfloat d) {
    return unbox_boolean(env, CALL(4, a, b, F(c), F(d)));
}

static const struct { const char *shape; void *function; } trampolines[] = {
    {"()V", v}, {"()I", i}, {"(I)I", i_i}, {"(I)V", i_v}, {"(L)V", l_v}, {"(L)Z", l_z}, {"(L)L", l_l},
    {"(LL)V", ll_v}, {"(LL)Z", ll_z}, {"(LLL)L", lll_l}, {"(IZI)L", izi_l}, {"(LI)V", li_v},
    {"(IIL)V", iil_v}, {"(LLFF)Z", llff_z},
};

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bindNative(JNIEnv *env, jclass runtime, jclass peer,
        jstring name, jstring signature, jstring shape) {
    const char *shapeChars = (*env)->GetStringUTFChars(env, shape, NULL);
    void *function = NULL;
    for (size_t n = 0; n < sizeof trampolines / sizeof *trampolines; n++) {
        if (strcmp(trampolines[n].shape, shapeChars) == 0) {
            function = trampolines[n].function;
        }
    }
    (*env)->ReleaseStringUTFChars(env, shape, shapeChars);
    if (function == NULL) {
        return JNI_FALSE;
    }
    JNINativeMethod method = {(char *) (*env)->GetStringUTFChars(env, name, NULL),
            (char *) (*env)->GetStringUTFChars(env, signature, NULL), function};
    jint status = (*env)->RegisterNatives(env, peer, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
    return status == 0;
}
