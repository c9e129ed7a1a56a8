package base.core.common.content.video

/** A video page a content provider (KuaiShouVideo) makes for an app entry; callers only pass it on. */
interface VideoContent
