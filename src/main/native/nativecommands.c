/*
 * Native part of com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands (library "nativecommands"):
 * runs a command through the shell and answers "<status>:<standard output>", the status being the wait status
 * pclose gives (0 on success, exit code times 256 otherwise). Built by .ci/native-build into target/native.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_selnenia_pg_spectre_commons_utilities_ExecuteSystemCommands_execute(JNIEnv *env, jobject self, jstring command)
{
    const char *cmd = (*env)->GetStringUTFChars(env, command, NULL);
    FILE *pipe = popen(cmd, "r");
    (*env)->ReleaseStringUTFChars(env, command, cmd);
    if (pipe == NULL) {
        return (*env)->NewStringUTF(env, "-1:cannot start the command");
    }
    size_t size = 0, capacity = 4096;
    char *out = malloc(capacity + 32);
    size_t n;
    char chunk[4096];
    while ((n = fread(chunk, 1, sizeof chunk, pipe)) > 0) {
        if (size + n > capacity) {
            capacity = (size + n) * 2;
            out = realloc(out, capacity + 32);
        }
        memcpy(out + size, chunk, n);
        size += n;
    }
    int status = pclose(pipe);
    char head[32];
    int len = snprintf(head, sizeof head, "%d:", status);
    memmove(out + len, out, size);
    memcpy(out, head, len);
    out[len + size] = '\0';
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
