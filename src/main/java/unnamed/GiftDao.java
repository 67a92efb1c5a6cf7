package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity;
import java.util.List;

/**
 * The local gift cache (table tb_gift): every mall gift, with where its animation and sound were
 * downloaded to. Paths are set by the resource URL, so every gift sharing a file gets it.
 */
@Dao
public interface GiftDao {
    @Query("SELECT * FROM tb_gift")
    List<LiveGiftEntity> getAllGifts();

    @Query("SELECT * FROM tb_gift WHERE giftId = :giftId LIMIT 1")
    LiveGiftEntity getGiftById(String giftId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGifts(List<LiveGiftEntity> gifts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGift(LiveGiftEntity gift);

    @Query("UPDATE tb_gift SET audioPath = :localPath WHERE audioUrl = :netUrl")
    void updateAudioPath(String netUrl, String localPath);

    @Query("UPDATE tb_gift SET localPath = :localPath WHERE giftAnimUrl = :netUrl")
    void updateAnimPath(String netUrl, String localPath);
}
