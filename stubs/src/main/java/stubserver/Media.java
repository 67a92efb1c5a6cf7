// Stands in for the app's backend: presigned uploads and stored files (base-restfull/basic/upload), albums and review media (user-web/user/album, media).
package stubserver;

import com.belderia.cloud.im.proto.AigIMContent;
import com.belderia.pepper.proto.GradeAndMediaGet;
import com.belderia.pepper.proto.UploadPresigeUrl;
import com.belderia.pepper.proto.UserAlbumBuy;
import com.belderia.pepper.proto.UserAlbumList;
import com.belderia.pepper.proto.UserMediaEdit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * Files and albums. A presigned URL names a new key and a one-use signature; the PUT with that
 * signature stores the bytes, a GET of the file URL returns them. Album items (media type 3 photo,
 * 4 video; intimate 1 private, 2 public) are added and deleted with media/edit (editType 1 add,
 * 2 delete); a private item of another user shows its cover only until bought for
 * {@link #privatePrice} diamonds, which go to the owner as points, with the notice account's
 * notice (cmd 2048). Other media types (11 voice signature, 13 verification video, ...) are kept as the
 * user's latest review media of that type, in review (status 0; -1 none) as no one reviews here;
 * grade/media/get answers the verification video.
 */
public final class Media {

    static final String FILES = "files/";

    public static final class Album {
        public final String id;
        public final long uid, createTime = System.currentTimeMillis();
        public final int type, intimate;
        public final String realUrl, coverUrl;
        final Set<Long> buyers = new HashSet<>();

        Album(String id, long uid, int type, int intimate, String realUrl, String coverUrl) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.intimate = intimate;
            this.realUrl = realUrl;
            this.coverUrl = coverUrl;
        }
    }

    private final StubServer server;
    /** Stored files by key; pending signatures by key; the upload type each key was asked for. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> pending = new HashMap<>();
    public final Map<String, Integer> uploadTypes = new HashMap<>();
    private final List<Album> albums = new ArrayList<>();
    /** uid to media type to {type, realUrl, coverUrl} of the latest review media of that type. */
    public final Map<Long, Map<Integer, String[]>> reviewMedia = new HashMap<>();
    public volatile int privatePrice = 50;

    Media(StubServer server) {
        this.server = server;
        server.route("base-restfull/basic/upload/presige/url", c -> {
            UploadPresigeUrl.PresigeUrlReq r = UploadPresigeUrl.PresigeUrlReq.parseFrom(c.body);
            if (c.user == null) return UploadPresigeUrl.PresigeUrlRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            String name = r.getObjectKey().replaceAll(".*/", "").replaceAll("[^A-Za-z0-9._-]", "");
            if (name.isEmpty()) name = "file" + (r.getFileType().isEmpty() ? "" : "." + r.getFileType().replace(".", ""));
            String key = c.user.uid + "/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
            String sig = UUID.randomUUID().toString().replace("-", "");
            pending.put(key, sig);
            uploadTypes.put(key, r.getUploadType());
            String url = server.baseUrl() + FILES + key;
            return UploadPresigeUrl.PresigeUrlRes.newBuilder().setCode(OK).setUploadUrl(url + "?signature=" + sig).setUrl(url).build();
        });
        server.route("user-web/user/media/edit", c -> {
            UserMediaEdit.UserMediaEditReq r = UserMediaEdit.UserMediaEditReq.parseFrom(c.body);
            return UserMediaEdit.UserMediaEditRes.newBuilder().setCode(edit(c, r)).build();
        });
        server.route("user-web/user/album/list", c -> {
            UserAlbumList.UserAlbumListReq r = UserAlbumList.UserAlbumListReq.parseFrom(c.body);
            long uid = r.getUid() != 0 ? r.getUid() : c.user == null ? 0 : c.user.uid;
            if (server.accounts.get(uid) == null) return UserAlbumList.UserAlbumListRes.newBuilder().setCode(NO_ACCOUNT).build();
            List<UserAlbumList.AlbumInfo> list = albums(uid, c.user == null ? 0 : c.user.uid, r.getIntimate(), r.getTypesList());
            return UserAlbumList.UserAlbumListRes.newBuilder().setCode(OK).addAllAlbums(page(list, r.getPage(), r.getPageSize())).build();
        });
        server.route("user-web/user/album/buy", c -> {
            UserAlbumBuy.UserAlbumBuyReq r = UserAlbumBuy.UserAlbumBuyReq.parseFrom(c.body);
            UserAlbumBuy.UserAlbumListRes.Builder b = UserAlbumBuy.UserAlbumListRes.newBuilder();
            if (c.user == null) return b.setCode(NOT_SIGNED_IN).build();
            Album a = album(r.getAlbumId());
            if (a == null) return b.setCode(INVALID).build();
            if (a.intimate == 1 && a.uid != c.user.uid && !a.buyers.contains(c.user.uid)) {
                if (c.user.diamonds < privatePrice) return b.setCode(5006).setMsg("Not enough diamonds").build(); // user-web's "balance too low"
                c.user.diamonds -= privatePrice;
                server.accounts.get(a.uid).points += privatePrice;
                a.buyers.add(c.user.uid);
                // the IM's resource notice (2084): his diamonds changed
                server.im.deliver(Im.SYSTEM_UID, c.user.uid, 2084, AigIMContent.MsgSyncResourceNotify.newBuilder()
                        .setRefreshResourceType(AigIMContent.MsgSyncResourceNotify.ResourceType.DIAMOND_VALUE).build().toByteArray());
                server.im.deliver(Im.NOTICE_UID, a.uid, Im.CMD_SECRET_MEDIA, AigIMContent.MsgSecretMedia.newBuilder().setSUid((int) c.user.uid)
                        .setSUserName(c.user.username).setAvatar(c.user.avatar).setImgUrl(a.coverUrl)
                        .setContent("unlocked your private " + (a.type == 4 ? "video" : "photo")).build().toByteArray());
            }
            return b.setCode(OK).setAlbum(UserAlbumBuy.Album.newBuilder().setId(a.id).setRealUrl(a.realUrl)
                    .setCoverUrl(a.coverUrl).setType(a.type)).build();
        });
        server.route("user-web/user/grade/media/get", c -> {
            if (c.user == null) return GradeAndMediaGet.GradeAndMediaGetRes.newBuilder().setCode(NOT_SIGNED_IN).build();
            String[] m = reviewMedia.getOrDefault(c.user.uid, Collections.emptyMap()).get(13);
            GradeAndMediaGet.GradeAndMediaGetRes.Builder b = GradeAndMediaGet.GradeAndMediaGetRes.newBuilder().setCode(OK);
            return m == null ? b.setReviewStatus(-1).build() : b.setReviewStatus(0).setRealUrl(m[1]).setCoverUrl(m[2]).build();
        });
    }

    /** PUT with the key's signature stores the bytes (one use); GET returns a stored file. */
    byte[] file(String method, String path, String query, byte[] body) {
        String key = path.substring(FILES.length());
        if ("GET".equals(method)) return files.get(key);
        String sig = pending.get(key);
        if (!"PUT".equals(method) || sig == null || query == null || !query.contains("signature=" + sig)) return null;
        pending.remove(key);
        files.put(key, body);
        return new byte[0];
    }

    /** Stores a file the server serves of its own (banner images) and returns its URL. */
    String put(String key, byte[] bytes) {
        files.put(key, bytes);
        return server.baseUrl() + FILES + key;
    }

    /** The bytes stored under a file URL the server handed out, or null. */
    public byte[] stored(String url) {
        synchronized (server) {
            int i = url.indexOf(FILES);
            return i < 0 ? null : files.get(url.substring(i + FILES.length()));
        }
    }

    /** Puts an item (type 3 photo, 4 video; intimate 1 private, 2 public) into an account's album, as media/edit adds it. */
    public Album addAlbum(long uid, int type, int intimate, String realUrl, String coverUrl) {
        synchronized (server) {
            Album a = new Album(UUID.randomUUID().toString().replace("-", ""), uid, type, intimate, realUrl, coverUrl);
            albums.add(a);
            return a;
        }
    }

    /** Whether an account has bought a private album item. */
    public boolean bought(long uid, String albumId) {
        synchronized (server) {
            Album a = album(albumId);
            return a != null && a.buyers.contains(uid);
        }
    }

    public List<Album> albumsOf(long uid) {
        synchronized (server) {
            List<Album> list = new ArrayList<>();
            for (Album a : albums) if (a.uid == uid) list.add(a);
            return list;
        }
    }

    private int edit(Call c, UserMediaEdit.UserMediaEditReq r) {
        if (c.user == null) return NOT_SIGNED_IN;
        boolean album = r.getType() == 3 || r.getType() == 4;
        if (r.getEditType() == 2) {
            if (!album) return reviewMedia.getOrDefault(c.user.uid, new HashMap<>()).remove(r.getType()) == null ? INVALID : OK;
            Album a = album(r.getAlbumId());
            if (a == null) for (Album x : albums) if (x.uid == c.user.uid && x.realUrl.equals(r.getRealUrl())) a = x;
            if (a == null || a.uid != c.user.uid) return INVALID;
            albums.remove(a);
            return OK;
        }
        if (r.getEditType() != 1 || r.getRealUrl().isEmpty()) return INVALID;
        if (!album) {
            reviewMedia.computeIfAbsent(c.user.uid, k -> new HashMap<>()).put(r.getType(), new String[]{String.valueOf(r.getType()), r.getRealUrl(), r.getCoverUrl()});
            return OK;
        }
        albums.add(new Album(UUID.randomUUID().toString().replace("-", ""), c.user.uid, r.getType(),
                r.getIntimate() == 1 ? 1 : 2, r.getRealUrl(), r.getCoverUrl()));
        return OK;
    }

    /** An account's album items of this intimacy (0 any) and types (none: any), newest first, as the viewer sees them. */
    List<UserAlbumList.AlbumInfo> albums(long uid, long viewer, int intimate, List<Integer> types) {
        List<UserAlbumList.AlbumInfo> list = new ArrayList<>();
        for (Album a : albums) {
            if (a.uid != uid || (intimate != 0 && a.intimate != intimate)) continue;
            if (!types.isEmpty() && !types.contains(a.type)) continue;
            list.add(info(a, viewer));
        }
        Collections.reverse(list);
        return list;
    }

    private UserAlbumList.AlbumInfo info(Album a, long viewer) {
        boolean open = a.intimate != 1 || a.uid == viewer || a.buyers.contains(viewer);
        return UserAlbumList.AlbumInfo.newBuilder().setAlbumId(a.id).setUid(a.uid).setType(a.type)
                .setRealUrl(open ? a.realUrl : "").setCoverUrl(a.coverUrl).setPrivacy(a.intimate == 1 ? 1 : 0)
                .setPrice(a.intimate == 1 ? privatePrice : 0).setBuy(open ? 1 : 0).setReviewStatus(1)
                .setCreateTime(a.createTime).setIntimate(a.intimate).build();
    }

    private Album album(String id) {
        for (Album a : albums) if (a.id.equals(id)) return a;
        return null;
    }
}
