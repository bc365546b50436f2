/*
 * Stand-in for libsairenversion, the native version updater behind com.selrenor.utility.SelrenorVersion
 * and SelrenorDevice (JNI). It contacts no server and fetches nothing: it keeps the settings it is
 * given, and works through one version of a fixed size, a tenth per logic() step, after making the
 * work path; a work path it cannot make is reported through SelrenorVersion.onError. The by-key calls
 * list the files that lie in <work path>/<key>.
 */
#include <jni.h>
#include <dirent.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define VERSION_SIZE (1024 * 1024)
#define VERSION_STEP (VERSION_SIZE / 10)
#define ERROR_WORK_PATH 1

static struct {
	char *ftp_url, *ftp_user, *ftp_pwd;
	char *device_id, *version_url, *work_path, *version_cfg;
	int deep, at_once, retry_time, file_index;
	int initialised, failed, progress;
	int version_id;
	char *version_name;
} st;

static char *keep(JNIEnv *env, char *old, jstring s)
{
	char *copy = NULL;
	free(old);
	if (s != NULL) {
		const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
		copy = strdup(utf);
		(*env)->ReleaseStringUTFChars(env, s, utf);
	}
	return copy;
}

static jstring text(JNIEnv *env, const char *s)
{
	return s == NULL ? NULL : (*env)->NewStringUTF(env, s);
}

static void report_error(JNIEnv *env, jclass version, int id, const char *key_or_url)
{
	jmethodID on_error = (*env)->GetStaticMethodID(env, version, "onError", "(ILjava/lang/String;)V");
	if (on_error != NULL)
		(*env)->CallStaticVoidMethod(env, version, on_error, id, (*env)->NewStringUTF(env, key_or_url));
}

static int make_work_path(void)
{
	struct stat sb;
	if (st.work_path == NULL) return -1;
	if (mkdir(st.work_path, 0700) != 0 && errno != EEXIST) return -1;
	return stat(st.work_path, &sb) == 0 && S_ISDIR(sb.st_mode) ? 0 : -1;
}

/* Counts the regular files in <work path>/<key>, in name order; copies the index-th as "<key>/<name>". */
static int files_by_key(JNIEnv *env, jstring key, int index, char *name, size_t size)
{
	struct dirent **entries;
	struct stat sb;
	char dir[4096], path[4096];
	const char *k;
	int n, i, count = 0;

	if (st.work_path == NULL || key == NULL) return 0;
	k = (*env)->GetStringUTFChars(env, key, NULL);
	snprintf(dir, sizeof dir, "%s/%s", st.work_path, k);
	n = scandir(dir, &entries, NULL, alphasort);
	for (i = 0; i < n; i++) {
		snprintf(path, sizeof path, "%s/%s", dir, entries[i]->d_name);
		if (stat(path, &sb) == 0 && S_ISREG(sb.st_mode)) {
			if (count == index && name != NULL) snprintf(name, size, "%s/%s", k, entries[i]->d_name);
			count++;
		}
		free(entries[i]);
	}
	if (n >= 0) free(entries);
	(*env)->ReleaseStringUTFChars(env, key, k);
	return count;
}

JNIEXPORT void JNICALL Java_com_selrenor_utility_SelrenorVersion_setCurrent(JNIEnv *env, jclass c, jint id, jstring name)
{
	st.version_id = id;
	st.version_name = keep(env, st.version_name, name);
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_logic(JNIEnv *env, jclass c)
{
	if (!st.initialised || st.failed) return -1;
	if (st.progress == 0 && make_work_path() != 0) {
		st.failed = 1;
		report_error(env, c, ERROR_WORK_PATH, "");
		return ERROR_WORK_PATH;
	}
	if (st.progress < VERSION_SIZE) st.progress += VERSION_STEP;
	if (st.progress > VERSION_SIZE) st.progress = VERSION_SIZE;
	return 0;
}

JNIEXPORT jboolean JNICALL Java_com_selrenor_utility_SelrenorVersion_isFinish(JNIEnv *env, jclass c)
{
	return st.initialised && !st.failed && st.progress >= VERSION_SIZE;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentFileProgress(JNIEnv *env, jclass c)
{
	return st.progress;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentFileSize(JNIEnv *env, jclass c)
{
	return st.initialised ? VERSION_SIZE : 0;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentVersionProgress(JNIEnv *env, jclass c)
{
	return st.progress;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentVersionSize(JNIEnv *env, jclass c)
{
	return st.initialised ? VERSION_SIZE : 0;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentVersionId(JNIEnv *env, jclass c)
{
	return st.version_id;
}

JNIEXPORT jstring JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentVersionName(JNIEnv *env, jclass c)
{
	return text(env, st.version_name != NULL ? st.version_name : st.version_cfg);
}

/* The stand-in's version is one piece: the version configuration it was given. */
JNIEXPORT jstring JNICALL Java_com_selrenor_utility_SelrenorVersion_getCurrentFileName(JNIEnv *env, jclass c)
{
	return text(env, st.initialised ? st.version_cfg : NULL);
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getFileCount(JNIEnv *env, jclass c)
{
	return st.initialised ? 1 : 0;
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getFileCountByKey(JNIEnv *env, jclass c, jstring key)
{
	return files_by_key(env, key, -1, NULL, 0);
}

JNIEXPORT jint JNICALL Java_com_selrenor_utility_SelrenorVersion_getFileIndex(JNIEnv *env, jclass c)
{
	return 0;
}

JNIEXPORT void JNICALL Java_com_selrenor_utility_SelrenorVersion_startNext(JNIEnv *env, jclass c)
{
	/* one piece only: there is no next one */
}

JNIEXPORT jstring JNICALL Java_com_selrenor_utility_SelrenorVersion_getFileNameByKeyIndex(JNIEnv *env, jclass c, jstring key, jint index)
{
	char name[4096];
	if (index < 0 || files_by_key(env, key, index, name, sizeof name) <= index) return NULL;
	return text(env, name);
}

JNIEXPORT jboolean JNICALL Java_com_selrenor_utility_SelrenorVersion_init(JNIEnv *env, jclass c, jstring url, jstring user,
		jstring pwd, jint option, jint deep, jint at_once, jint retry_time, jint file_index)
{
	st.ftp_url = keep(env, st.ftp_url, url);
	st.ftp_user = keep(env, st.ftp_user, user);
	st.ftp_pwd = keep(env, st.ftp_pwd, pwd);
	st.deep = deep;
	st.at_once = at_once;
	st.retry_time = retry_time;
	st.file_index = file_index;
	st.initialised = 1;
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_selrenor_utility_SelrenorVersion_release(JNIEnv *env, jclass c)
{
	free(st.ftp_url); free(st.ftp_user); free(st.ftp_pwd);
	free(st.device_id); free(st.version_url); free(st.work_path); free(st.version_cfg);
	free(st.version_name);
	memset(&st, 0, sizeof st);
}

/* Named by what VersionActivity passes: device id, versionurl, work path, versioncfg, 4, SDK level, appid, platform. */
JNIEXPORT jboolean JNICALL Java_com_selrenor_utility_SelrenorVersion_initWithCfg(JNIEnv *env, jclass c, jstring device_id,
		jstring url, jstring work_path, jstring cfg, jint deep, jint at_once, jint retry_time, jint file_index)
{
	if (url == NULL || work_path == NULL || cfg == NULL) return JNI_FALSE;
	st.device_id = keep(env, st.device_id, device_id);
	st.version_url = keep(env, st.version_url, url);
	st.work_path = keep(env, st.work_path, work_path);
	st.version_cfg = keep(env, st.version_cfg, cfg);
	st.deep = deep;
	st.at_once = at_once;
	st.retry_time = retry_time;
	st.file_index = file_index;
	st.progress = 0;
	st.failed = 0;
	st.initialised = 1;
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_selrenor_utility_SelrenorVersion_isInitilize(JNIEnv *env, jclass c)
{
	return st.initialised ? JNI_TRUE : JNI_FALSE;
}

/* VersionActivity passes (ftpuser, ftppwd). */
JNIEXPORT void JNICALL Java_com_selrenor_utility_SelrenorVersion_setFtpUser(JNIEnv *env, jclass c, jstring user, jstring pwd)
{
	st.ftp_user = keep(env, st.ftp_user, user);
	st.ftp_pwd = keep(env, st.ftp_pwd, pwd);
}

JNIEXPORT void JNICALL Java_com_selrenor_utility_SelrenorDevice_init(JNIEnv *env, jclass c)
{
	/* the stand-in asks nothing of the device */
}
