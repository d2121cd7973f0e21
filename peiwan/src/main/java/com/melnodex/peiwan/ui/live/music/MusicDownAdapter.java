/*
 * Lists songs in rows whose right-hand icon shows each song's download state and starts a
 * download. convert takes the row's state from the model. A local file shows the done icon and
 * points the song at that file, and down_status 1 shows a progress ring. Any other case shows a
 * download icon that, when tapped, queues the song with LiveSongDownloadManager. Download events
 * come back through updateSongItem, which finds the row by id, copies progress and status into
 * that model and redraws the list, or puts a newly finished song at the top.
 */
package com.melnodex.peiwan.ui.live.music;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.RoundProgressBarWidthNumber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MusicDownAdapter extends BaseQuickAdapter<LiveSongModel, BaseViewHolder> {

    /**
     * Same list reference that was passed to the constructor; findItem scans it and addFirst
     * inserts into it.
     */
    private List<LiveSongModel> dataList;
    private Context context;

    public MusicDownAdapter(Context context, List<LiveSongModel> data) {
        super(R.layout.music_item, data);
        this.context = context;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveSongModel item) {

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.name, item.getUser_name());

        if (item.isMusicExist()) {
            ((ImageView) helper.getView(R.id.remove)).setImageResource(R.mipmap.ic_log_get);
            helper.getView(R.id.remove).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb_download).setVisibility(View.GONE);

            // convert changes the model, not just the row: a song with a local path gets that path
            // as its url and a duration read from the file.
            if (!TextUtils.isEmpty(item.getFilePath())) {
                item.setUrl(item.getFilePath());
                item.setDeaution(LocalMusicUtils.getMusicDeaution(item.getFilePath()));
            }

        } else {

            if (item.getDown_status() == 1) {
                // INVISIBLE rather than GONE, so the icon keeps its space while the ring shows the
                // model's current progress.
                helper.getView(R.id.remove).setVisibility(View.INVISIBLE);
                helper.getView(R.id.pb_download).setVisibility(View.VISIBLE);
                ((RoundProgressBarWidthNumber) helper.getView(R.id.pb_download)).setProgress(item.getProgress());
            } else {
                ((ImageView) helper.getView(R.id.remove)).setImageResource(R.mipmap.ic_log_download);
                helper.getView(R.id.pb_download).setVisibility(View.GONE);
                helper.getView(R.id.remove).setVisibility(View.VISIBLE);
            }

        }

        // A new listener is set on every bind and reads the item when clicked. It checks for an
        // existing file first, then for a download in progress, and only then calls addTask, so
        // while down_status is 1 this button does not queue the song again.
        helper.getView(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isMusicExist()) {
                    ToastUtils.showShort("文件已下载");
                } else {
                    if (item.getDown_status() == 1) {
                        ToastUtils.showShort("文件下载中");
                    } else {
                        LiveSongDownloadManager.getInstance().addTask(item);
                    }
                }
            }
        });

    }

    protected LiveSongModel findItem(String id) {
        // Linear scan that returns the first row whose id equals the given one, or null when none
        // matches.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(id)) {
                return dataList.get(i);
            }
        }
        return null;
    }

    public void addFirst(LiveSongModel item) {
        dataList.add(0, item);
        notifyDataSetChanged();
    }

    public void updateSongItem(final ELiveSongDownload downloadEvent) {
        // For example, an event with status 1 and progress 40 for a listed song sets down_status 1
        // and progress 40, and the next bind draws the ring at 40.
        LiveSongModel old = findItem(downloadEvent.songModel.getId());
        if (old == null) {
            // a finished download that is not listed yet goes to the top
            if (downloadEvent.songModel.getStatus() == 2) {
                // cached is taken from whether the file is present; events with any other status
                // for an unlisted song are dropped.
                downloadEvent.songModel.setCached(downloadEvent.songModel.isMusicExist());
                addFirst(downloadEvent.songModel);
            }
            return;
        }
        // Url and progress are copied before the switch, so a status outside -1 to 2 still updates
        // them.
        old.setUrl(downloadEvent.songModel.getUrl());
        old.setProgress(downloadEvent.songModel.getProgress());
        switch (downloadEvent.songModel.getStatus()) {
            // Failure and status 0 both reset the row to not downloading with zero progress, which
            // brings the download icon back; only failure shows a toast.
            case -1:
                old.setProgress(0);
                old.setDown_status(0);
                ToastUtils.showShort("下载歌曲失败");
                break;
            case 0:
                old.setProgress(0);
                old.setDown_status(0);
                break;
            case 1:
                old.setProgress(downloadEvent.songModel.getProgress());
                old.setDown_status(1);
                break;
            case 2:
                old.setProgress(downloadEvent.songModel.getProgress());
                // Status 2 sets cached only if the file really exists.
                old.setCached(old.isMusicExist());
                old.setUrl(downloadEvent.songModel.getUrl());
                old.setDown_status(2);
                break;
        }
        // Every row is redrawn for each event, not just the one that changed.
        notifyDataSetChanged();
    }
}
