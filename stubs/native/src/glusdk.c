/*
 * Stand-in for the glucose SDK's native library "glusdk": the native methods of
 * com.pelnefen.glusdk.impl.BtDataPackageMgr, which BtSdkMain loads.
 *
 * IoT channel: the IoT platform is the backend's "iot/upload" endpoint, reached over plain HTTP/1.1
 * at the base URL of the Java system property "bloodsugar.baseUrl" (the one Constant.REQUEST_BASE_URL
 * reads; default http://127.0.0.1:8080/). initSdk checks that the server can be reached and reports it
 * through onIotSrvConnect. sendDataToIOTSrv queues the bytes, hands back a message id at once (counted
 * on from the clock's seconds, so a restarted app does not reuse the ids of rows it stamped before) and a
 * worker thread posts them as POST <base>iot/upload?cmd=<proType> with the user's access token (the
 * app keeps it in its preferences, key "accessToken") in the Authorization header; the answer's code
 * and the message id come back through onSendDataToIotSrvResult. The keys given to initSdk are not
 * checked.
 *
 * BLE frames: 5A A5, command, payload length n, n payload bytes, CRC-16/KERMIT of all of that, high
 * byte first (the frames of the app's BleProtocol). handleBaseBlePackage unpacks one such frame for
 * onRecvBleData; sendBleData packs one and passes it to sendToBaseBle.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <netdb.h>
#include <sys/socket.h>

#define DEFAULT_BASE_URL "http://127.0.0.1:8080/"
#define CONN_SUCCESS 0      /* DevConnRetCode.success */
#define CONN_DISCONNECT 1   /* DevConnRetCode.devDisconnect */
#define CONN_TIMEOUT 4      /* DevConnRetCode.timeout */

typedef struct Msg {
    int cmd;
    jint id;
    char *body;
    int len;
    struct Msg *next;
} Msg;

/* The Java side one library serves: Robolectric loads the app's classes once per sandbox, each
 * sandbox's BtDataPackageMgr binds here on initSdk. Bindings are kept, never freed. */
typedef struct Binding {
    jclass mgr;
    jmethodID onIotSrvConnect, onSendDataToIotSrvResult, onRecvBleData, onSendBleDataResult, sendToBaseBle;
    jobject prefs;
    jmethodID getString;
} Binding;

static JavaVM *g_vm;
static Binding *volatile g_bind;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t g_cond = PTHREAD_COND_INITIALIZER;
static int g_worker, g_probe, g_log, g_envType = 1, g_bleSeq;
static volatile int g_connected;
static jint g_nextId;
static Msg *g_head, *g_tail;
static char g_host[256], g_port[8], g_path[512];

#define LOG(...) do { if (g_log) { fprintf(stderr, "glusdk: " __VA_ARGS__); fputc('\n', stderr); } } while (0)

/* Also loadable with -agentpath: the JVM then finds these native methods for classes of any class
 * loader, which the tests need, since a library loads into one class loader only and Robolectric
 * has one per sandbox. */
JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    (void) vm;
    (void) options;
    (void) reserved;
    return 0;
}

static void checkException(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static unsigned crc16(const unsigned char *p, int n) {
    unsigned crc = 0;
    for (int i = 0; i < n; i++) {
        crc ^= p[i];
        for (int b = 0; b < 8; b++) crc = (crc & 1) ? (crc >> 1) ^ 0x8408 : crc >> 1;
    }
    return crc;
}

/* "http://host[:port]/path" into g_host, g_port, g_path. */
static void parseBaseUrl(const char *url) {
    const char *p = strstr(url, "://");
    p = p ? p + 3 : url;
    const char *slash = strchr(p, '/');
    size_t hl = slash ? (size_t) (slash - p) : strlen(p);
    char hostport[256];
    snprintf(hostport, sizeof hostport, "%.*s", (int) hl, p);
    char *colon = strrchr(hostport, ':');
    snprintf(g_port, sizeof g_port, "%s", colon ? colon + 1 : "80");
    if (colon) *colon = 0;
    snprintf(g_host, sizeof g_host, "%s", hostport);
    snprintf(g_path, sizeof g_path, "%s", slash ? slash : "/");
}

static int openSocket(void) {
    struct addrinfo hints = {0}, *res;
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(g_host, g_port, &hints, &res) != 0) return -1;
    int fd = socket(res->ai_family, res->ai_socktype, res->ai_protocol);
    if (fd >= 0 && connect(fd, res->ai_addr, res->ai_addrlen) != 0) {
        close(fd);
        fd = -1;
    }
    freeaddrinfo(res);
    return fd;
}

static int writeAll(int fd, const char *p, int n) {
    while (n > 0) {
        ssize_t w = write(fd, p, n);
        if (w <= 0) return -1;
        p += w;
        n -= w;
    }
    return 0;
}

/* The user's access token from the app's preferences, or NULL. Caller frees. */
static char *readToken(JNIEnv *env, const Binding *b) {
    if (!b->prefs) return NULL;
    jstring key = (*env)->NewStringUTF(env, "accessToken");
    jstring def = (*env)->NewStringUTF(env, "");
    jstring s = (jstring) (*env)->CallObjectMethod(env, b->prefs, b->getString, key, def);
    checkException(env);
    char *token = NULL;
    if (s) {
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        if (*c) token = strdup(c);
        (*env)->ReleaseStringUTFChars(env, s, c);
        (*env)->DeleteLocalRef(env, s);
    }
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, def);
    return token;
}

/* POSTs one message; returns the answer's "code", or -1 when there is no answer. */
static int post(JNIEnv *env, const Binding *b, const Msg *m) {
    int fd = openSocket();
    if (fd < 0) return -1;
    char *token = readToken(env, b);
    char head[2048];
    int hl = snprintf(head, sizeof head,
                      "POST %siot/upload?cmd=%d HTTP/1.1\r\nHost: %s:%s\r\n"
                      "Content-Type: application/json; charset=utf-8\r\nContent-Length: %d\r\n"
                      "%s%s%sConnection: close\r\n\r\n",
                      g_path, m->cmd, g_host, g_port, m->len,
                      token ? "Authorization: " : "", token ? token : "", token ? "\r\n" : "");
    free(token);
    int code = -1;
    if (writeAll(fd, head, hl) == 0 && writeAll(fd, m->body, m->len) == 0) {
        size_t cap = 4096, n = 0;
        char *buf = malloc(cap);
        ssize_t r;
        while ((r = read(fd, buf + n, cap - n - 1)) > 0) {
            n += r;
            if (n + 1 == cap) buf = realloc(buf, cap *= 2);
        }
        buf[n] = 0;
        char *body = strstr(buf, "\r\n\r\n");
        char *c = body ? strstr(body, "\"code\"") : NULL;
        if (c && (c = strchr(c, ':'))) code = (int) strtol(c + 1, NULL, 10);
        LOG("iot/upload cmd=%d -> %s", m->cmd, body ? body + 4 : "(no answer)");
        free(buf);
    }
    close(fd);
    return code;
}

static void *worker(void *arg) {
    JNIEnv *env;
    (void) arg;
    (*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, NULL);
    for (;;) {
        pthread_mutex_lock(&g_lock);
        while (!g_probe && !g_head) pthread_cond_wait(&g_cond, &g_lock);
        Binding *b = g_bind;
        if (g_probe) {
            g_probe = 0;
            pthread_mutex_unlock(&g_lock);
            int fd = openSocket();
            if (fd >= 0) close(fd);
            g_connected = fd >= 0;
            LOG("iot server %s:%s %s", g_host, g_port, g_connected ? "reached" : "not reached");
            (*env)->CallStaticVoidMethod(env, b->mgr, b->onIotSrvConnect, g_connected ? CONN_SUCCESS : CONN_TIMEOUT);
            checkException(env);
            continue;
        }
        Msg *m = g_head;
        g_head = m->next;
        if (!g_head) g_tail = NULL;
        pthread_mutex_unlock(&g_lock);

        int code = post(env, b, m);
        if (code == -1) g_connected = 0;
        /* BtSdkMain passes the second value on as the message id. */
        (*env)->CallStaticVoidMethod(env, b->mgr, b->onSendDataToIotSrvResult, code, m->id);
        checkException(env);
        if (code == -1) {
            (*env)->CallStaticVoidMethod(env, b->mgr, b->onIotSrvConnect, CONN_DISCONNECT);
            checkException(env);
        }
        free(m->body);
        free(m);
    }
    return NULL;
}

/* Binds the calling BtDataPackageMgr (and the app's preference store, a Kotlin object, for the token). */
static Binding *bindJava(JNIEnv *env, jclass cls) {
    Binding *b = calloc(1, sizeof *b);
    b->mgr = (*env)->NewGlobalRef(env, cls);
    b->onIotSrvConnect = (*env)->GetStaticMethodID(env, cls, "onIotSrvConnect", "(I)V");
    b->onSendDataToIotSrvResult = (*env)->GetStaticMethodID(env, cls, "onSendDataToIotSrvResult", "(II)V");
    b->onRecvBleData = (*env)->GetStaticMethodID(env, cls, "onRecvBleData", "(BIB[B)V");
    b->onSendBleDataResult = (*env)->GetStaticMethodID(env, cls, "onSendBleDataResult", "(II)V");
    b->sendToBaseBle = (*env)->GetStaticMethodID(env, cls, "sendToBaseBle", "([BI)V");
    jclass prefs = (*env)->FindClass(env, "com/obrorex/android/bloodsugar/utils/SharePreferUtil");
    checkException(env);
    if (prefs) {
        jfieldID inst = (*env)->GetStaticFieldID(env, prefs, "INSTANCE", "Lcom/obrorex/android/bloodsugar/utils/SharePreferUtil;");
        b->getString = (*env)->GetMethodID(env, prefs, "getString", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
        checkException(env);
        if (inst && b->getString) b->prefs = (*env)->NewGlobalRef(env, (*env)->GetStaticObjectField(env, prefs, inst));
    }
    return b;
}

JNIEXPORT void JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_initSdk(JNIEnv *env, jobject thiz, jstring appKey, jstring userKey) {
    (void) appKey;
    (void) userKey;
    jclass cls = (*env)->GetObjectClass(env, thiz);
    Binding *b = (!g_bind || !(*env)->IsSameObject(env, g_bind->mgr, cls)) ? bindJava(env, cls) : NULL;

    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring url = (jstring) (*env)->CallStaticObjectMethod(env, sys, getProperty,
            (*env)->NewStringUTF(env, "bloodsugar.baseUrl"), (*env)->NewStringUTF(env, DEFAULT_BASE_URL));
    const char *u = (*env)->GetStringUTFChars(env, url, NULL);

    pthread_mutex_lock(&g_lock);
    parseBaseUrl(u);
    if (b) g_bind = b;
    if (!g_worker) {
        (*env)->GetJavaVM(env, &g_vm);
        g_nextId = (jint) time(NULL);
        pthread_t t;
        pthread_create(&t, NULL, worker, NULL);
        pthread_detach(t);
        g_worker = 1;
    }
    g_probe = 1;
    pthread_cond_signal(&g_cond);
    pthread_mutex_unlock(&g_lock);
    (*env)->ReleaseStringUTFChars(env, url, u);
}

JNIEXPORT void JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_uninitSdk(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_connected = 0;
    while (g_head) {
        Msg *m = g_head;
        g_head = m->next;
        free(m->body);
        free(m);
    }
    g_tail = NULL;
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jint JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_sendDataToIOTSrv(JNIEnv *env, jobject thiz, jint proType, jbyteArray data, jint len, jlongArray msgId) {
    (void) thiz;
    if (!g_connected) return -1;
    Msg *m = calloc(1, sizeof *m);
    m->cmd = proType;
    m->len = len;
    m->body = malloc(len > 0 ? len : 1);
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) m->body);
    pthread_mutex_lock(&g_lock);
    m->id = ++g_nextId;
    if (g_tail) g_tail->next = m; else g_head = m;
    g_tail = m;
    pthread_cond_signal(&g_cond);
    pthread_mutex_unlock(&g_lock);
    jlong id = m->id;
    (*env)->SetLongArrayRegion(env, msgId, 0, 1, &id);
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_isIotConnected(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    return g_connected ? JNI_TRUE : JNI_FALSE;
}

/* 0 = test, 1 = product; both reach the same base URL. Any other value only reads the current type. */
JNIEXPORT jint JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_setIotEnvType(JNIEnv *env, jobject thiz, jint type) {
    (void) env;
    (void) thiz;
    if (type == 0 || type == 1) g_envType = type;
    return g_envType;
}

JNIEXPORT void JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_setOpenLog(JNIEnv *env, jobject thiz, jint open) {
    (void) env;
    (void) thiz;
    g_log = open;
}

JNIEXPORT void JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_handleBaseBlePackage(JNIEnv *env, jobject thiz, jbyteArray buf, jint length) {
    (void) thiz;
    unsigned char f[256];
    Binding *b = g_bind;
    if (!b || length < 6 || length > (jint) sizeof f) return;
    (*env)->GetByteArrayRegion(env, buf, 0, length, (jbyte *) f);
    int n = f[3];
    if (f[0] != 0x5A || f[1] != 0xA5 || 4 + n + 2 > length) {
        LOG("handleBaseBlePackage: not a frame");
        return;
    }
    unsigned crc = crc16(f, 4 + n);
    if (f[4 + n] != (crc >> 8) || f[5 + n] != (crc & 0xFF)) {
        LOG("handleBaseBlePackage: bad CRC");
        return;
    }
    /* flag = command, type = offset of the payload, command = its length (LtBleBusiData's order). */
    (*env)->CallStaticVoidMethod(env, b->mgr, b->onRecvBleData, (jbyte) f[2], (jint) 4, (jbyte) n, buf);
}

JNIEXPORT jint JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_sendBleData(JNIEnv *env, jobject thiz, jbyte cmd, jbyteArray data, jint len) {
    (void) thiz;
    unsigned char f[256];
    Binding *b = g_bind;
    if (len < 0 || len > 200 || !b) return -1;
    f[0] = 0x5A;
    f[1] = 0xA5;
    f[2] = (unsigned char) cmd;
    f[3] = (unsigned char) len;
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) f + 4);
    unsigned crc = crc16(f, 4 + len);
    f[4 + len] = crc >> 8;
    f[5 + len] = crc & 0xFF;
    jbyteArray frame = (*env)->NewByteArray(env, len + 6);
    (*env)->SetByteArrayRegion(env, frame, 0, len + 6, (jbyte *) f);
    g_bleSeq++;
    (*env)->CallStaticVoidMethod(env, b->mgr, b->sendToBaseBle, frame, len + 6);
    (*env)->DeleteLocalRef(env, frame);
    return 0;
}

JNIEXPORT void JNICALL Java_com_pelnefen_glusdk_impl_BtDataPackageMgr_onNotifySendToBaseBleResult(JNIEnv *env, jobject thiz, jint result) {
    (void) thiz;
    Binding *b = g_bind;
    if (!b) return;
    (*env)->CallStaticVoidMethod(env, b->mgr, b->onSendBleDataResult, result, g_bleSeq);
}
