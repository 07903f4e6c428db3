package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The library's config, preferences, database, encryption and file rules. */
@RunWith(RobolectricTestRunner.class)
public class TrustScoreStorageTest {

    private Context ctx;

    @Before
    public void setUp() throws Exception {
        TrustScoreManagerTest.resetLibrary();
        ctx = RuntimeEnvironment.getApplication();
    }

    @Test
    public void config_readsThePinningSettingFromTheAsset() throws Throwable {
        assertTrue(FileUtils.readAsset(ctx, "trustscore.properties").contains("disableSSLPinning=true"));
        assertTrue(TrustScoreConfig.getInstance(ctx).isSslPinningDisabled());
    }

    @Test
    public void preferences_fallBackToTheDatabaseAndCopyBack() {
        TrustScorePreferences.setString(ctx, "apiKey", "k1");
        TrustScorePreferences.setInt(ctx, "retries", 3);
        TrustScorePreferences.setBoolean(ctx, "apiStatsRequired", true);
        TrustScorePreferences.setStringSet(ctx, "enabledApiTypes", new HashSet<>(Arrays.asList("a", "b")));
        TrustScorePreferences.clear(ctx);
        assertFalse(SharedPreferencesStore.contains(ctx, "apiKey"));

        assertEquals("k1", TrustScorePreferences.getString(ctx, "apiKey", ""));
        assertTrue(SharedPreferencesStore.contains(ctx, "apiKey"));
        assertEquals(3, TrustScorePreferences.getInt(ctx, "retries", 0));
        assertTrue(TrustScorePreferences.getBoolean(ctx, "apiStatsRequired"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), TrustScorePreferences.getStringSet(ctx, "enabledApiTypes", null));

        TrustScorePreferences.remove(ctx, "apiKey");
        assertEquals("none", TrustScorePreferences.getString(ctx, "apiKey", "none"));
        assertEquals(7L, TrustScorePreferences.getLong(ctx, "missing", 7L));
    }

    @Test
    public void preferences_readNegativeNumbersBackFromTheDatabase() {
        TrustScorePreferences.setInt(ctx, "offset", -5);
        TrustScorePreferences.setLong(ctx, "delta", -7L);
        TrustScorePreferences.clear(ctx);
        assertEquals(-5, TrustScorePreferences.getInt(ctx, "offset", 0));
        assertEquals(-7L, TrustScorePreferences.getLong(ctx, "delta", 0L));
    }

    @Test
    public void syncDatabase_keepsOneConfigPerKeyInPriorityOrder() throws Exception {
        SyncDatabase db = SyncDatabase.getInstance(ctx);
        SyncConfig sms = new SyncConfig(new JSONObject("{\"type\":\"sms\",\"priority\":5}"));
        sms.category = "l1";
        SyncConfig device = new SyncConfig(new JSONObject("{\"type\":\"device\",\"priority\":1}"));
        device.category = "l0";
        db.saveConfigs(Arrays.asList(sms, device));
        device.priority = 9;
        db.saveConfigs(Arrays.asList(device));

        List<SyncConfig> configs = db.getConfigs(null, null);
        assertEquals(2, configs.size());
        assertEquals("sms", configs.get(0).type);
        assertEquals(9, db.getConfig("l0", "device", null).priority);
        assertNull(db.getConfig("", "device", null));
    }

    @Test
    public void syncConfig_keepsItsFrequencyWhenSavedAgain() throws Exception {
        SyncDatabase db = SyncDatabase.getInstance(ctx);
        SyncConfig sms = new SyncConfig(new JSONObject("{\"type\":\"sms\",\"frequency\":60}"));
        sms.category = "l1";
        db.saveConfigs(Arrays.asList(sms));
        assertEquals(2880000, db.getConfig("l1", "sms", null).getAdjustedFrequency());
        db.saveConfigs(Arrays.asList(db.getConfig("l1", "sms", null)));
        assertEquals(2880000, db.getConfig("l1", "sms", null).getAdjustedFrequency());
    }

    @Test
    public void syncDatabase_keepsOtherConfigsRowsApart() {
        SyncDatabase db = SyncDatabase.getInstance(ctx);
        DataExtra sent = new DataExtra("l0", "sms", "");
        sent.contents = "{\"x\":1}";
        db.saveDataExtra(sent);
        DataExtra unsent = new DataExtra("l1", "sms", "");
        unsent.contents = "{\"y\":2}";
        db.saveDataExtra(unsent);
        db.markDataExtraSyncedByKey("l0", "sms", null);
        db.deleteSyncedDataExtrasByKey("l0", "sms", null);
        db.deleteSyncedDataExtrasByKey("", "sms", null);
        List<DataExtra> left = db.getDataExtras("l1", "sms", null);
        assertEquals(1, left.size());
        assertFalse(left.get(0).synced);

        DataSyncLog log = db.loadDataSyncLog("l0", "sms", null);
        log.lastSyncTime = 1200;
        db.saveDataSyncLog(log);
        assertEquals(0, db.loadDataSyncLog("", "sms", null).lastSyncTime);
    }

    @Test
    public void syncDatabase_marksAndDeletesSyncedRows() {
        SyncDatabase db = SyncDatabase.getInstance(ctx);
        DataExtra extra = new DataExtra("l0", "device", "");
        extra.contents = "{\"x\":1}";
        db.saveDataExtra(extra);
        DataExtra blank = new DataExtra("l0", "device", "");
        db.saveDataExtra(blank);
        assertEquals(1, db.getDataExtras("l0", "device", null).size());
        db.markDataExtraSyncedByKey("l0", "device", null);
        db.deleteUnsyncedDataExtras("l0", "device", null);
        assertTrue(db.getDataExtras("l0", "device", null).get(0).synced);
        db.deleteSyncedDataExtrasByKey("l0", "device", null);
        assertTrue(db.getDataExtras("l0", "device", null).isEmpty());

        db.saveErrorLog(new ErrorLog("boom", 5));
        db.markErrorLogsSynced();
        assertTrue(db.getErrorLogs().get(0).synced);
        db.deleteSyncedErrorLogs();
        assertTrue(db.getErrorLogs().isEmpty());

        MetaData first = new MetaData();
        first.setType("device");
        first.setContents("old");
        db.saveMetaData(first);
        MetaData second = new MetaData();
        second.setType("device");
        second.setContents("new");
        db.saveMetaData(second);
        assertEquals("new", db.getMetaData("device").getContents());
    }

    @Test
    public void encryption_roundTripsWithTheStoredKeysOnly() throws Throwable {
        String sealed = EncryptionUtils.encryptToBase64("user1", "1234", "trust score");
        assertEquals("trust score", EncryptionUtils.decryptFromBase64("user1", "1234", sealed));
        assertNotEquals(sealed, EncryptionUtils.encryptToBase64("user1", "1234", "trust score"));
        assertEquals(EncryptionUtils.encryptText("abc"), EncryptionUtils.encryptText("abc"));
        assertEquals(64, EncryptionUtils.encryptText("abc").length());

        byte[] body = "{\"score\":720}".getBytes(StandardCharsets.UTF_8);
        assertEquals(0, EncryptionUtils.encryptSafely(ctx, body).length);
        TrustScorePreferences.setString(ctx, "userId", "user1");
        TrustScorePreferences.setString(ctx, "otp", "1234");
        TrustScoreResponse response = new TrustScoreResponse();
        response.setBody(EncryptionUtils.encrypt(ctx, body));
        assertEquals("{\"score\":720}", response.getDecodedBody(ctx));

        TrustScorePreferences.setString(ctx, "otp", "9999");
        assertEquals("", response.getDecodedBody(ctx));
    }

    @Test
    public void zipAndEncrypt_writesAnEncryptedZipOfTheFile() throws Throwable {
        TrustScorePreferences.setString(ctx, "userId", "user1");
        TrustScorePreferences.setString(ctx, "otp", "1234");
        File dir = ctx.getCacheDir();
        File file = new File(dir, "sms.log.txt");
        Files.write(file.toPath(), "line 1\nline 2".getBytes(StandardCharsets.UTF_8));

        String path = FileUtils.zipAndEncrypt(ctx, dir, file);
        assertEquals(new File(dir, "sms.log.zip").getAbsolutePath(), path);
        assertFalse(file.exists());
        assertFalse(new File(dir, "temp_sms.log.zip").exists());
        byte[] zip = EncryptionUtils.encryptSafely(ctx, Files.readAllBytes(new File(path).toPath()));
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("sms.log.txt", entry.getName());
            assertArrayEquals("line 1\nline 2".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }

        File empty = new File(dir, "empty.txt");
        assertTrue(empty.createNewFile());
        assertNull(FileUtils.zipAndEncrypt(ctx, dir, empty));
        assertFalse(FileUtils.isNonEmptyFile(empty.getAbsolutePath()));
    }

    @Test
    public void zipAndEncrypt_keepsTheFileWhenItCannotBeEncrypted() throws Throwable {
        File file = new File(ctx.getCacheDir(), "calls.txt");
        Files.write(file.toPath(), "line 1".getBytes(StandardCharsets.UTF_8));
        assertNull(FileUtils.zipAndEncrypt(ctx, ctx.getCacheDir(), file));
        assertTrue(file.exists());
    }
}
