/*
 * Gives each RewardProgress balance a set/get extension pair, so callers reach every field through
 * method calls of one shape. Each setter writes its field straight through with no check on the
 * value. Each getter hands the field back typed nullable, so a caller must handle null. isNew and
 * amountDay carry text; every other balance is an Int count.
 */
package app.config.loader

import app.reward.config.RewardProgress

// RewardProgress's balances in the get/set form that AnswerConfig.setBalance/getBalance use.

internal fun RewardProgress.setIsNew(value: String) { isNew = value }
/**
 * isNew and amountDay take and give Strings, unlike every pair below them.
 */
internal fun RewardProgress.getIsNew(): String? = isNew
internal fun RewardProgress.setAmountDay(value: String) { amountDay = value }
internal fun RewardProgress.getAmountDay(): String? = amountDay
/**
 * From here on each balance is an Int; the getter returns it as Int?, so callers treat all
 * counters the same way.
 */
internal fun RewardProgress.setBonus(value: Int) { bonus = value }
internal fun RewardProgress.getBonus(): Int? = bonus
internal fun RewardProgress.setBubble(value: Int) { bubble = value }
internal fun RewardProgress.getBubble(): Int? = bubble
internal fun RewardProgress.setStepReward(value: Int) { stepReward = value }
internal fun RewardProgress.getStepReward(): Int? = stepReward
internal fun RewardProgress.setTurntable(value: Int) { turntable = value }
internal fun RewardProgress.getTurntable(): Int? = turntable
internal fun RewardProgress.setTurntableExtra(value: Int) { turntableExtra = value }
internal fun RewardProgress.getTurntableExtra(): Int? = turntableExtra
internal fun RewardProgress.setGgl(value: Int) { ggl = value }
internal fun RewardProgress.getGgl(): Int? = ggl
internal fun RewardProgress.setAnswer(value: Int) { answer = value }
internal fun RewardProgress.getAnswer(): Int? = answer
internal fun RewardProgress.setWallpaper(value: Int) { wallpaper = value }
internal fun RewardProgress.getWallpaper(): Int? = wallpaper
internal fun RewardProgress.setExtraBag(value: Int) { extraBag = value }
internal fun RewardProgress.getExtraBag(): Int? = extraBag
/**
 * openPack and luckyStar are separate counters, each with its own pair.
 */
internal fun RewardProgress.setOpenPack(value: Int) { openPack = value }
internal fun RewardProgress.getOpenPack(): Int? = openPack
internal fun RewardProgress.setLuckyStar(value: Int) { luckyStar = value }
internal fun RewardProgress.getLuckyStar(): Int? = luckyStar
internal fun RewardProgress.setNews(value: Int) { news = value }
internal fun RewardProgress.getNews(): Int? = news
internal fun RewardProgress.setVideo(value: Int) { video = value }
internal fun RewardProgress.getVideo(): Int? = video
/**
 * loginDaily and daily are two different fields; setting one leaves the other unchanged.
 */
internal fun RewardProgress.setLoginDaily(value: Int) { loginDaily = value }
internal fun RewardProgress.getLoginDaily(): Int? = loginDaily
internal fun RewardProgress.setGoldenEgg(value: Int) { goldenEgg = value }
internal fun RewardProgress.getGoldenEgg(): Int? = goldenEgg
internal fun RewardProgress.setChat(value: Int) { chat = value }
internal fun RewardProgress.getChat(): Int? = chat
internal fun RewardProgress.setDaily(value: Int) { daily = value }
internal fun RewardProgress.getDaily(): Int? = daily
internal fun RewardProgress.setWatch(value: Int) { watch = value }
internal fun RewardProgress.getWatch(): Int? = watch
/**
 * step1, step2 and step3 are three separate counters, and stepReward above is a fourth; writing
 * one never touches the others.
 */
internal fun RewardProgress.setStep1(value: Int) { step1 = value }
internal fun RewardProgress.getStep1(): Int? = step1
internal fun RewardProgress.setStep2(value: Int) { step2 = value }
internal fun RewardProgress.getStep2(): Int? = step2
internal fun RewardProgress.setStep3(value: Int) { step3 = value }
internal fun RewardProgress.getStep3(): Int? = step3
